/*
 * Pairs a url with a title, and both default to empty strings.
 */
package com.zendelia.web.entities

import androidx.annotation.Keep

@Keep
data class UrlData(
    var url: String = "",
    var title: String = ""
)
