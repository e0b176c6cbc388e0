/*
 * A record holding an amount, header image, flag and user info, all nullable with defaults.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep

@Keep
data class Detail(
    val amount: Double? = 0.0,
    val headerImg: String? = "",
    val luckyKingFlag: Boolean? = false,
    val userInfo: String? = ""
)
