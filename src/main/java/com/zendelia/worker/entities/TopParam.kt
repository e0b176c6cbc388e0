/*
 * Holds nullable, mutable values with defaults, so an instance can be created with no arguments
 * and then filled field by field.
 */
package com.zendelia.worker.entities

import androidx.annotation.Keep

@Keep
data class TopParam(
    var appCostAmount: String? = "",
    var areaDtoList: List<AreaDto>? = emptyList(),
    var countryFlag: Int? = 0,
    var topDay: Int? = 0,
    var workerVisitingCardBaseId: String? = "",
    var recruitInfoId: String? = "",
    var payTopFlag: Int? = 0,
    var scene: String? = null
)
