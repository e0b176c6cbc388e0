/*
 * Pairs an optional job card with an optional worker card; either may be null.
 */
package com.zendelia.worker.entities

import androidx.annotation.Keep

@Keep
class BusinessCard {
    var job: JobCard? = null
    var worker: WorkerCard? = null
}
