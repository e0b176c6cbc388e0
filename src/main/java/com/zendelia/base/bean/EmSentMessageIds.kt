/*
 * Keep-annotated data holder whose single untyped field defaults to null.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class EmSentMessageIds(val messageIdsByEntityId: Any? = null)
