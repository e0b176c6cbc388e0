/*
 * Holds one recharge plan option as an immutable data class, with amounts kept as strings and
 * flags and counts as nullable ints; every property has a default, so any of them may be omitted.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep

@Keep
data class RechargeConfig(
    val beanNumber: Int? = 0,
    val category: Int? = 0,
    val contractBossCount: Int? = 0,
    val createTime: String? = "",
    val defaultFlag: Boolean? = false,

    val automaticRenewalFlag: Int? = 0,
    val automaticRenewalPrompt: String? = "",
    val automaticRenewalAmount : String? = "",
    val automaticRenewalCycle: String? = "",

    val note: String? = "",
    val duration: Int? = 0,
    val enable: Int? = 0,
    val id: Int? = 0,
    val isNewPrice: Int? = 0,
    val isNewUser: Any? = Any(),
    val newPrice: String? = "",
    val originalPrice: String? = "",
    val price: String? = "",
    val priority: Any? = Any(),
    val rights: List<String>? = emptyList(),
    val sendNumber: Int? = 0,
    val singeAmount: String? = "",
    val singleDayAmount: String? = "",
    val siteId: String? = "",
    val sort: Int? = 0,
    val tag: String? = "",
    val type: Any? = Any(),
    val typeStr: String? = "",
    val updateTime: String? = ""
)
