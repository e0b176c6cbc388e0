/*
 * Keeps one group message record that, through LitePalSupport, can be saved and queried with
 * LitePal.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

@Keep
data class LocalGroupHistoryBean(
    val groupId: String,
    val userId: String? = "",
    val fromUserId: String? = "",
    var sendTime: String? = "",
    val message: String? = "",
    val messageConversion: String? = "",
    val selfMsgCode: Int? = 0,
    val sendUserHeaderImg: String? = "",
    val sendUserNickName: String? = "",
): LitePalSupport()
