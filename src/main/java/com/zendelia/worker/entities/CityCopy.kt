/*
 * Holds an area's id, level, name and parent id; only level is mutable.
 */
package com.zendelia.worker.entities

import androidx.annotation.Keep

@Keep
class CityCopy(
    val id: Int,
    var areaLevel: Int,
    val areaName: String,
    val parentId: Int
)
