/*
 * Holds a nullable list of strings and a position index, defaulting to zero and an empty list.
 */
package com.zendelia.web.entities

import androidx.annotation.Keep

@Keep
data class PreviewImg(
    var curPos: Int? = 0,
    var data: List<String>? = emptyList()
)
