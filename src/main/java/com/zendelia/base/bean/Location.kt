/*
 * Place tree node; each instance gets its own fresh mutable children list by default.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
class Location(
    val id: Long? = null,
    val level: Int? = null,
    val name: String,
    val children: MutableList<Location> = arrayListOf()
)
