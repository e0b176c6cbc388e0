/*
 * An immutable set of nullable share fields, marked Serializable so it can be passed through Java
 * serialization.
 */
package com.zendelia.web.entities

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ShareParams(
    val title: String?,
    val content: String?,
    val url: String?,
    val to: Int?,
    val pageSource: String?
) : Serializable
