/*
 * Holds one chat conversation's latest MessageBean, display name and EMConversation in mutable,
 * nullable fields that all default to null.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.hyphenate.chat.EMConversation

@Keep
@StabilityInferred(parameters = 0)
data class Conversation(
    var lastMessage: MessageBean? = null,
    var conversationName: String? = null,
    var emConversation: EMConversation? = null
)
