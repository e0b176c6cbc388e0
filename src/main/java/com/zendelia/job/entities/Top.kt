/*
 * Holds an Int icon with a name and description; as a plain class, equality is by identity.
 */
package com.zendelia.job.entities

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 1)
class Top(
    val icon: Int,
    val name: String,
    val desc: String
)
