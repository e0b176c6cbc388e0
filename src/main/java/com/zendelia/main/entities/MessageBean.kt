/*
 * Wraps one chat message's text, extension data and EMMessage, with two fields that Compose can
 * observe.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.hyphenate.chat.EMMessage

@Keep
class MessageBean(
    var content: String = "",
    var extend: ImMessageExtDTO? = null,
    var emMessage: EMMessage? = null,
    var isSelf: Boolean = false,
    redOpen: Boolean = false,
    amount: Double? = 0.0
) {
    /**
     * Backed by mutableStateOf, so setting redOpen or amount recomposes readers; the constructor
     * values only set their starting state.
     */
    var redOpen by mutableStateOf(redOpen)
    var amount by mutableStateOf(amount)
}
