package com.zendelia.main.entities

import androidx.annotation.Keep

/**
 * im 用户信息
 */
@Keep
data class ImUserBean(
    val groupName: String? = "",
    val groupId: String? = "",
    val imUserId: String? = "",
    val imUserName: String? = "",
    val password: String? = "",
    val userId: String? = "",
    val isFirstAddGroup: Boolean? = false
)
