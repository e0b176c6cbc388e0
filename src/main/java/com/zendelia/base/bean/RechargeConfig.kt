/*
 * Holds one recharge option: bean counts, prices, auto-renewal terms, duration, rights and
 * activation-code data. It implements Serializable so it can be passed as one object.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RechargeConfig(
    val beanNumber: Int? = 0,
    val category: Int? = 0,
    val contractBossCount: Int? = 0,
    val createTime: String? = "",
    var defaultFlag: Boolean? = false,
    val automaticRenewalFlag: Int? = 0, // 是否可以自动续费
    val automaticRenewalPrompt: String? = "", // 自动续费提示
    val automaticRenewalAmount: String? = "", // 自动续费价格
    val automaticRenewalCycle: String? = "", // 自动续费周期
    val note: String? = "",
    val duration: Int? = 0, // 时长
    val enable: Int? = 0,
    val id: Int? = 0,
    val isNewPrice: Int? = 0,
    val isNewUser: Any? = null,
    val newPrice: String? = "", // 新价格
    val originalPrice: String? = "", // 原价格
    val price: String? = "", // 价格
    val priority: Any? = null,
    val rights: List<String>? = emptyList(),
    val sendNumber: Int? = 0, // 赠送数量
    val singeAmount: String? = "",
    val singleDayAmount: String? = "",
    val siteId: String? = "",
    val sort: Int? = 0,
    val tag:String? = "",
    val type: Int? = null,
    val typeStr: String? = "",
    val updateTime: String? = "",
    /** 随机立减金额 **/
    val randomReduceAmount: Float? = 0f,
    /** 激活码活动时的激活码  */
    val activeValidCode: String? = ""
): Serializable
