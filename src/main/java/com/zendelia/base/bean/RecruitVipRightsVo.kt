/*
 * Carries membership rights: a numeric type defaulting to 1, its name, the maximum number of
 * publishes and the number already used.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
class RecruitVipRightsVo(
    val type: Int = 1,

    //最大发布次数
    val maxRecruitCount: Int = 0,

    //已发布次数
    val sendCount: Int = 0,
    //会员类型名称
    val typeStr: String = ""
)
