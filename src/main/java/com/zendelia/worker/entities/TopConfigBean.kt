/*
 * Holds four cost-related strings, all nullable and empty by default.
 */
package com.zendelia.worker.entities

import androidx.annotation.Keep

@Keep
data class TopConfigBean (
    var cityCost: String? = "",
    var countryCost: String? = "",
    var provinceCost: String? = "",
    var workerBean: String? = ""
)
