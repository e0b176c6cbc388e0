/*
 * Carries membership status and an expiry time string, defaulting to an empty string and false.
 */
package com.zendelia.main.playlet.entities

import androidx.annotation.Keep

@Keep
data class VipInfoData(
    val expireTime: String? = "",
    val member: Boolean? = false,
)
