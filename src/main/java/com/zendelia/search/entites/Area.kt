/*
 * Gson-mapped area node whose JSON keys title and childList map to name and children, nesting
 * areas as a tree.
 */
package com.zendelia.search.entites

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Area(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("title")
    val name: String,
    @SerializedName("parentId")
    val parentId: Long,
    @SerializedName("areaLevel")
    val areaLevel: Int? = null,
    @SerializedName("childList")
    val children: List<Area>
)
