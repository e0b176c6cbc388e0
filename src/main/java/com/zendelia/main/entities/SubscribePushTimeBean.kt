/*
 * Serializable code-and-description pair with no defaults, so callers must pass both, even if
 * null.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SubscribePushTimeBean(
    val code: String?,//	推送规律编号
    val desc: String?
) : Serializable
