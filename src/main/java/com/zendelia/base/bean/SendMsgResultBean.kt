/*
 * Holds a sent message's result; content defaults to empty, emSentMessageIds to null.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class SendMsgResultBean(
    val content: String? = "",
    val emSentMessageIds: EmSentMessageIds? = null
)
