/*
 * Pairs an integer count with a source type string, both given defaults.
 */
package com.zendelia.web.entities

import androidx.annotation.Keep

@Keep
data class UploadImageData(
    var count: Int = 0,
    var sourceType: String = ""
)
