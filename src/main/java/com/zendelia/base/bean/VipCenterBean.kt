/*
 * Holds nullable membership and recharge-option values, with empty lists and strings as defaults.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * The class is open, so it can be subclassed. memberConfigList is var, so its list can be swapped
 * after construction, and each instance gets its own default ArrayList.
 */
@Keep
open class VipCenterBean(
    val contractBossCount: Int? = 0,
    val contractBossCountStr: String? = "",
    val contractBossRechargeConfigList: ArrayList<RechargeConfig>? = arrayListOf(),
    val expireTime: String? = "",
    var memberConfigList: ArrayList<RechargeConfig>? = arrayListOf(),
    val memberFlag: Boolean? = false,
    val memberStr: String? = "",
    val savingAmount: Double? = 0.0,
    val type: Any? = Any(),
    val typeStr: String? = "",
    val userLogo: String? = "",
)
