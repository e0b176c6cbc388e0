/*
 * Value and title pair with an optional description; @JvmOverloads lets Java callers omit desc.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class Label @JvmOverloads constructor(
    val value: String,
    val title: String,
    val desc: String? = null,
)
