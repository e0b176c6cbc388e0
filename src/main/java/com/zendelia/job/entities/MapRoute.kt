/*
 * Holds a route's distance and duration, both nullable with no defaults, so each must be passed.
 */
package com.zendelia.job.entities

import androidx.annotation.Keep

@Keep
data class MapRoute(
    val distance: Long?,
    val duration: Long?
)
