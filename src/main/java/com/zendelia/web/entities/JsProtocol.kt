/*
 * Holds a method name, its params as one string, and an integer callback id.
 */
package com.zendelia.web.entities

import androidx.annotation.Keep

@Keep
data class JsProtocol(
    var methodName: String = "",
    var params: String = "",
    var callbackId: Int = 0
)
