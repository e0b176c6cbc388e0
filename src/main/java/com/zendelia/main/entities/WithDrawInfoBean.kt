/*
 * Holds a user's withdrawal status and red-package counts; every field is nullable, and any field
 * left out defaults to false, zero or an empty list.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep

@Keep
data class WithDrawInfoBean(
    //是否绑定提现账户
    val bindWithdrawAccountFlag: Boolean? = false,
    //可提现次数
    val canWithdrawCount: Int? = 0,
    //是否去获得提现次数
    val todayCanGetWithdrawNumFlag: Boolean? = false,
    //当天最高红包数
    val todayMaxRedPackageCount: Int? = 0,
    val openCountGetNextWithdraw: Int? = 0,
    val todayRedPackageGroupCount: Int? = 0,
    val userTodayRecordCount: Int? = 0,
    val userId: Int? = 0,
    val withdrawLevel: List<Int>? = emptyList()
)
