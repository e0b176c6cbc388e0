/*
 * Immutable value pairing a quick message's type and text with an integer id.
 */
package com.zendelia.main.viewmodel

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import unnamed.QuickMessageType

@Keep
@StabilityInferred(parameters = 0)
data class QuickMessageBean(

    val type: QuickMessageType,

    val content: String,

    val id: Int
)
