/*
 * One blacklist entry: header image, nickname and user id, each nullable.
 */
package com.zendelia.user.bean

import androidx.annotation.Keep

@Keep
data class BlackListBean(
        val headerImg: String? = "",
        val blackNickName: String? = "",
        val blackUserId: Long? = 0,

)
