/*
 * Describes one followed user: a numeric follow id, IM id, nickname, head image and vip flag, all
 * nullable.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep

@Keep
data class FriendsList(
    val followUserId: Long? = 0,
    val imUserId: String? = "",
    val nickName: String? = "",
    val headImage: String? = "",
    val vip: Boolean? = false
)
