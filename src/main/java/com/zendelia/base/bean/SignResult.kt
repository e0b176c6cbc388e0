/*
 * Holds a sign-in outcome: non-null count and completion flag, no defaults.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class SignResult(
    val signNum: Int,  //签到次数
    val finish: Boolean,  //是否完成
)
