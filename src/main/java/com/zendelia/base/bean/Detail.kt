/*
 * Holds an amount, headerImg, luckyKingFlag and userInfo, all nullable with defaults.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class Detail(
    val amount: Double? = 0.0,
    val headerImg: String? = "",
    val luckyKingFlag: Boolean? = false,
    val userInfo: String? = "",
)
