/*
 * Area tree node: children nest through the list, and the nullable check flag defaults to false.
 */
package com.zendelia.worker.entities

import androidx.annotation.Keep

@Keep
class Citys(
    val id: Int,
    var level: Int,
    val name: String,
    val parentId: Int,
    val children: MutableList<Citys> = mutableListOf(),
    var check: Boolean? = false
)
