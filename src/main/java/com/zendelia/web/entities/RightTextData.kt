/*
 * Carries text, a show flag, an optional path and an integer bubbleNub that defaults to zero.
 */
package com.zendelia.web.entities

import androidx.annotation.Keep

@Keep
data class RightTextData(
    var text: String,
    var isShow: Boolean,
    var path: String? = "",
    var bubbleNub: Int = 0
)
