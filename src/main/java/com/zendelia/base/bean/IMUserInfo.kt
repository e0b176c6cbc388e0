/*
 * All eight fields are non-null with no defaults, so every value must be supplied at construction.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class IMUserInfo(
    val imUserId: String,
    val isBlack: Boolean  ,
    val isFollow: Boolean ,
    val toImUserId: String,
    val toUserHeaderImg: String,
    val toUserNickName: String,
    val toUserId: String,
    val userId: String
)
