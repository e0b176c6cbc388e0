/*
 * Immutable holder of subscription settings whose fields, including the list of JobStatistics
 * entries, may all be null.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class SubscribeJobBean(
    val subscribeSwitch: Int?,
    val subscribeWorkType: ArrayList<JobStatistics>?,
    val openCount: Int?,
    val vipFlag: Boolean?,
    val limitFlag: Boolean?,
)
