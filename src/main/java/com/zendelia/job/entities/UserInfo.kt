/*
 * Holds a user ID, group name and head image string, each nullable and defaulting to empty.
 */
package com.zendelia.job.entities

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 1)
data class UserInfo(
    val groupName: String? = "",
    val userId: String? = "",
    val userHeadImg: String? = ""
)
