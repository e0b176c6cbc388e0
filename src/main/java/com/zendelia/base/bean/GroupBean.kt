/*
 * Keep-annotated data class for a group. All fields are nullable, yet default to zero, empty
 * strings or an empty list rather than null.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class GroupBean(
    val areaId: Int? = 0,
    val groupId: String? = "",
    val groupImg: String? = "",
    val groupName: String? = "",
    val groupNum: Int? = 0,
    val groupOwnerImg: String? = "",
    val groupTag: String? = "",
    val groupTagList: List<String>? = emptyList(),
    val id: Long? = 0L,
    val personNumber: Int? = 0,
    val type: Int? = 0,
    val workTypeId: Long? = 0L
)
