/*
 * Immutable data holder for one group's details: ids, name, images, counts, tag text and tag list,
 * and a phone string.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class GroupDetailBean(
    val areaId: Int? = 0,
    val groupId: String? = "",
    val groupImg: String? = "",
    val groupName: String? = "",
    val groupNum: Int? = 0,
    val groupOwnerImg: String? = "",
    val groupTag: String? = "",
    val groupTagList: List<String>? = emptyList(),
    val id: Int? = 0,
    val personNumber: Int? = 0,
    val type: Int? = 0,
    val workTypeId: Int? = 0,
    val lastPhone: String? = ""
)
