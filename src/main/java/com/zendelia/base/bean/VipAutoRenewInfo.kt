/*
 * Pairs an auto-renew recharge config, which defaults to a fresh AutoRenewRechargeConfig, with a
 * recentlyOpenFlag.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class VipAutoRenewInfo(
    val autoRenewRechargeConfig: AutoRenewRechargeConfig? = AutoRenewRechargeConfig(),
    val recentlyOpenFlag: Boolean? = false
)
