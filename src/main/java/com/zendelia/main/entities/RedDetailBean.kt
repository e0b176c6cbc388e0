/*
 * Immutable red-package detail record; every property is nullable yet defaults to zero, false or
 * an empty list.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep

@Keep
data class RedDetailBean(
    val amount: Double? = 0.0,
    val canWithdrawFlag: Boolean? = false,
    val detailList: List<Detail>? = emptyList(),
    val isExclusiveRed: Boolean? = false,
    val isReceiveSuccess: Boolean? = false,
    val openCountGetNextWithdraw: Int? = 0,
    val todayRedPackageCount: Int? = 0,
    val todayCanGetWithdrawNumFlag: Boolean? = false,
    val todayMaxRedPackageCount: Int? = 0,
    val todayRedPackageGroupCount: Int? = 0
)
