/*
 * Holds a user's id, group name and head image, each defaulting to empty.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep

@Keep
data class UserInfo(
    val groupName: String? = "",
    val userId: String? = "",
    val userHeadImg: String? = "",
)
