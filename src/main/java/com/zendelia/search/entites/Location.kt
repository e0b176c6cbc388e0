/*
 * Tree node for locations, where each node holds its own list of child locations.
 */
package com.zendelia.search.entites

import androidx.annotation.Keep

@Keep
class Location(
    val id: Long? = null,
    val level: Int? = null,
    val name: String,
    val children: MutableList<Location> = mutableListOf()
)
