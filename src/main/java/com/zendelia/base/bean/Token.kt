/*
 * Carries a required token string together with an optional user id, flags and a nested
 * UserImproveInfo.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

/**
 * Only token must be supplied; isFirstLogin and needBindPhone default to false.
 */
@Keep
class Token(
    val token: String,
    val userId: String? = "",
    val isRegisterIm: Boolean? = null,
    val userImproveInformationVo: UserImproveInfo? = null,
    val isFirstLogin: Boolean?= false,//是否第一次登录
    val needBindPhone: Boolean?= false,//是否需要绑定手机号
    val testUserClassify: Int?= null,//测试用户分类
)
