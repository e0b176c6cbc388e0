/*
 * Holds a nullable canDirectBind flag and msg, kept intact by @Keep.
 */
package com.zendelia.login.entites

import androidx.annotation.Keep

@Keep
data class CheckBindBean(
    val canDirectBind: Boolean? = false,
    val msg: String? = "",
)
