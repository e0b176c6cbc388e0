/*
 * Wraps one nullable type code, Serializable for Java serialization.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class OutboundCallsBean(
    val type: Int?,
) : Serializable
