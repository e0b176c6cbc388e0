/*
 * Holds one auto-renewing recharge option: price, renewal amount and prompt, duration and bean
 * count.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

/**
 * Duration defaults to 1; the other numbers default to 0.
 */
@Keep
data class AutoRenewRechargeConfig(
    val id: Int? = 0,
    val price: String? = "",
    val automaticRenewalAmount: String? = "",
    val automaticRenewalPrompt: String? = "",
    val duration: Int? = 1,
    val beanNumber: Int? = 0
)
