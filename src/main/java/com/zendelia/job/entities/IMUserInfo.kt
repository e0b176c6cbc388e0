/*
 * Pairs two users' IDs with follow and block flags and the target's nickname and avatar; every
 * field must be supplied.
 */
package com.zendelia.job.entities

import androidx.annotation.Keep

@Keep
data class IMUserInfo(
    val imUserId: String,
    val isBlack: Boolean,
    val isFollow: Boolean,
    val toImUserId: String,
    val toUserHeaderImg: String,
    val toUserNickName: String,
    val toUserId: String,
    val userId: String
)
