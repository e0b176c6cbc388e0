/*
 * Holds one recharge option record; every property is nullable with a default, so an instance can
 * be built with no arguments, and only automaticRenewalFlag can change after construction.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class RechargeBean(
    val beanNumber: Int? = 0,
    val category: Int? = 0,
    val contractBossCount: Any? = Any(),   //合约人数
    val createTime: String? = "",
    val defaultFlag: Boolean? = false,
    val duration: Any? = Any(),
    val enable: Int? = 0,
    val id: Int? = 0,
    val isNewPrice: Int? = 0,
    val isNewUser: Any? = Any(),
    val newPrice: String? = "",
    val originalPrice: String? = "",
    val price: String? = "",
    val priority: Any? = Any(),
    val rights: Any? = Any(),
    val sendNumber: Int? = 0,
    val singleDayAmount: Any? = Any(),
    val siteId: String? = "",
    val sort: Int? = 0,
    val tag: String? = "",
    val type: Any? = Any(),
    val typeStr: String? = "",
    val updateTime: String? = "",
    var automaticRenewalFlag: Int? = 0 //自动续费
)
