/*
 * Pairs a nullable payment-success flag with a nullable integer subscribe-switch value, and can be
 * serialized.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserHasPayAndSubscribeSwitchBean(
    val hasPaySuccess: Boolean?,
    val userWorkSubscribeSwitch: Int?,
): Serializable
