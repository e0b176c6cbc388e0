/*
 * Holds one group's record as nullable constructor fields that default to zero, empty strings or
 * empty lists. The message fields and the unread count are var so they can be updated in place.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

@Keep
data class BaseGroup(
    val areaId: Int? = 0,
    val areaName: String? = "",
    val groupId: String? = "",
        val groupImg: String? = "",
    val groupName: String? = "",
    val groupNum: Int? = 0,
    val groupOwnerImg: String? = "",
    val groupTag: String? = "",
    val groupTagList: List<String>? = emptyList(),
    val id: Int? = 0,
    val lastPhone: String? = "",
    val parentWorkTypeId: Any? = Any(),
    val personNumber: Int? = 0,
    val provinceId: Int? = 0,
    val type: Int? = 0,
    val userId: Int? = 0,
    val workTypeId: Any? = Any(),
    val userInfoList: List<UserInfo>? = emptyList(),
    var fromNickName: String? = "",
    var sendTime: String? = "",
    var message: String? = "",
    var unreadMsgCount: Int = 0,
    var dontDisturbFlag: Int? = 0
) {
    /**
     * These four properties are Compose state declared outside the constructor, so each write
     * recomposes any readers, while equals, hashCode, copy and toString ignore them. Each one
     * starts as null.
     */
    var lastMsgTime by mutableStateOf<String?>(null)
    var messageContent by mutableStateOf<String?>(null)
    var extMessageType by mutableStateOf<String?>(null)
    var name by mutableStateOf<String?>(null)
}
