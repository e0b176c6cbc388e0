/*
 * Holds nullable group name, user id and head image strings, each defaulting to empty.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class UserInfo(
    val groupName: String? = "",
    val userId: String? = "",
    val userHeadImg: String? = "",
)
