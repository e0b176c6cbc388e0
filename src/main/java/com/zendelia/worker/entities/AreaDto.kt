/*
 * Pairs an area id with its level; both are nullable and default to 0.
 */
package com.zendelia.worker.entities

import androidx.annotation.Keep

@Keep
data class AreaDto(
    var areaId: Int? = 0,
    var areaLevel: Int? = 0
)
