/*
 * Holds one group chat's server fields plus mutable conversation data. The last-message time,
 * content, type and name are Compose state, so composables that read them recompose when they
 * change.
 */
package com.zendelia.job.entities

import androidx.annotation.Keep
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The four state properties are declared in the class body, so equals, hashCode, copy and toString
 * ignore them. A copy() starts them at null.
 */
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

    var fromNickName: String? = "", //聊天人名字
    var sendTime: String? = "",
    var message: String? = "",
    var unreadMsgCount: Int = 0, //未读个数
    ) {
    //最近消息时间
    var lastMsgTime: String? by mutableStateOf(null)

    //最近发送消息的内容
    var messageContent: String?  by mutableStateOf(null)



    //最近发送消息的类型
    var extMessageType: String?  by mutableStateOf(null)

    //群组名称
    var name: String?  by mutableStateOf(null)
}
