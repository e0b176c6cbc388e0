/*
 * Gson-mapped area tree node: the JSON keys title and childList map to name and children, and each
 * child is a nested Areas.
 */
package com.zendelia.worker.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class Areas(
    @SerializedName("id") var id: Int,
    @SerializedName("title") val name: String,
    @SerializedName("parentId") val parentId: Long,
    @SerializedName("areaLevel") var areaLevel: Int,
    @SerializedName("childList") val children: MutableList<Areas>,
)
