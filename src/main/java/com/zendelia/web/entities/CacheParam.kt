/*
 * Pairs a string key with a string value, both empty by default.
 */
package com.zendelia.web.entities

import androidx.annotation.Keep

@Keep
data class CacheParam(
    var key: String = "",
    var value: String = ""
)
