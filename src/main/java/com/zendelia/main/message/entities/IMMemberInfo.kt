/*
 * One IM group member record; @Keep stops shrinking tools from renaming its fields.
 */
package com.zendelia.main.message.entities

import androidx.annotation.Keep

@Keep
data class IMMemberInfo(
    val groupId: String,
    val headerImg: String,
    val imUserId: String,
    val nickName: String,
    val userId: Int
)
