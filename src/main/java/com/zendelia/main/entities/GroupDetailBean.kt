/*
 * Group detail record whose fields are nullable but default to 0, an empty string or an empty
 * list.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

/**
 * A no-argument construction therefore gives non-null values, such as groupNum 0 and an empty
 * groupTagList.
 */
@Keep
@StabilityInferred(parameters = 0)
data class GroupDetailBean(
    val areaId: Int? = 0,
    val groupId: String? = "",
    val groupImg: String? = "",
    val groupName: String? = "",
    val groupNum: Int? = 0,
    val groupOwnerImg: String? = "",
    val groupTag: String? = "",
    val groupTagList: List<String>? = listOf(),
    val id: Int? = 0,
    val personNumber: Int? = 0,
    val type: Int? = 0,
    val workTypeId: Int? = 0,
    val lastPhone: String? = ""
)
