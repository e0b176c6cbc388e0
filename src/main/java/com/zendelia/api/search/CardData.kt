/*
 * Two boolean flags, job and worker, both false by default.
 */
package com.zendelia.api.search

import androidx.annotation.Keep

@Keep
data class CardData(
    var job: Boolean = false,
    var worker: Boolean = false,
)
