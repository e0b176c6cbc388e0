/*
 * Selectable category tree node: select is mutable, and children nest further Types.
 */
package com.zendelia.search.entites

import androidx.annotation.Keep

@Keep
class Type(
    val id: Long,
    val name: String,
    var select: Boolean = false,
    val children: MutableList<Type> = mutableListOf()
)
