/*
 * Carries membership state, its recharge options and expiry; nullable fields default to false,
 * empty string or empty list.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep

@Keep
data class LifeVipBean(
    val memberFlag: Boolean? = false,
    var memberConfigList: List<RechargeConfig>? = emptyList(),
    val userLogo: String? = "",
    val expireTime: String? = "",
    val vipBefore: Boolean? = false
)
