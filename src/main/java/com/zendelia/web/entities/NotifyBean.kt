/*
 * Pairs a string key with a string value; with no defaults, callers must supply both.
 */
package com.zendelia.web.entities

import androidx.annotation.Keep

@Keep
data class NotifyBean (
    var key: String,
    var value: String
)
