/*
 * Serializable, @Keep-annotated holder for a single nullable token string.
 */
package com.zendelia.base.base

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TokenBean(val token: String?) : Serializable
