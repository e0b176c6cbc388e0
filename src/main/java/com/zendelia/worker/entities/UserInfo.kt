/*
 * Holds mutable, nullable user data; the Any-typed fields default to a plain Any() object, not
 * null, while the numeric, string and boolean fields default to zero, empty or false.
 */
package com.zendelia.worker.entities

import androidx.annotation.Keep

@Keep
data class UserInfo(
    var channelCode: Any? = Any(),
    var headImg: Any? = Any(),
    var id: Int? = 0,
    var mobileNo: String? = "",
    var relationNumber: Int? = 0,
    var userName: Any? = Any(),
    var workBean: String? = "",
    var workerCardFlag: Boolean? = false,
    var cardId: Int? = 0
)
