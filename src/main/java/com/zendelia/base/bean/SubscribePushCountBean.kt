/*
 * Immutable push-count holder with all-nullable fields; implementing Serializable lets instances
 * go through Java serialization.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SubscribePushCountBean(
    val historyPushCount: Int?,
    val todayPushCount: Int?,
    val remainingCanPushCount: Int?,
    val vipFlag: Boolean?,
    val notReadFlag: Boolean?,
    val freeDayPushMaxCount: Int?,
) : Serializable
