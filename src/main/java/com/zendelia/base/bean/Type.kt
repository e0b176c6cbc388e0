/*
 * Data class whose children list nests Type values into a tree; @Keep keeps shrinkers from
 * removing it, and its var fields, such as select, can be changed in place.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class Type(
    var id: Int = 0,
    val classification: String = "",
    val name: String = "",
    val pinyinInitial: String = "",
    val parentId: Int = 0,
    var parentName: String = "",
    var select: Boolean = false,
    var workTypeLevel: Int = 0,
    var sort: Int = 0,
    val children: MutableList<Type> = mutableListOf()
)
