/*
 * Holds the fields of one recharge option. Every property is nullable and has a default, so
 * omitted arguments never leave it unset. The Any-typed fields default to a fresh Any() object
 * rather than null. @Keep stops code shrinking from removing or renaming the class.
 */
package com.zendelia.pay.bean

import androidx.annotation.Keep

@Keep
data class RechargeBean(

    val beanNumber: Int? = 0,
    val category: Int? = 0,
    val contractBossCount: Any? = Any(),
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
    val typeStr: Any? = Any(),
    val updateTime: String? = ""
)
