/*
 * Holds idCard and name as nullable strings that default when not supplied.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class RealNameDetailBean(
    val idCard: String? = "",
    val name: String? = "",
)
