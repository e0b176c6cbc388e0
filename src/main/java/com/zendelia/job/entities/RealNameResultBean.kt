/*
 * Pairs a Boolean status with an error message; they default to false and empty.
 */
package com.zendelia.job.entities

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 1)
data class RealNameResultBean(
    val errorMessage: String? = "",
    val status: Boolean? = false
)
