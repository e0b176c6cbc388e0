/*
 * Message record whose fields are all nullable; date, id, isSuccess, recall and type are typed
 * Any? and default to a new Any() object, not null.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Only sendTime is a var, so it is the one field that can be reassigned after construction.
 */
@Keep
@StabilityInferred(parameters = 0)
data class Data(
    val date: Any? = Any(),
    val fromHeaderImg: String? = "",
    val fromNickName: String? = "",
    val fromUserId: String? = "",
    val id: Any? = Any(),
    val isSuccess: Any? = Any(),
    val message: String? = "",
    val recall: Any? = Any(),
    var sendTime: String? = "",
    val toUserId: Long? = 0,
    val type: Any? = Any(),
    val messageType: Int? = 0
)
