/*
 * Holds a user's id, logo string and withdrawal total, each nullable with a default.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep

@Keep
data class RecentWithdrawListBean(
    val userId: Int? = 0,
    val userLogo: String? = "",
    val withdrawAmountTotal: Double? = 0.0
)
