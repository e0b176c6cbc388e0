/*
 * Pairs the current page number with a nullable list of FriendsList entries.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep

@Keep
data class FriendsBean(
    val currentPage: Int? = 0,
    val data: List<FriendsList>? = listOf()
)
