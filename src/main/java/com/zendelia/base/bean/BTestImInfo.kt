/*
 * Carries one nullable classify code, with no default, so callers must pass it.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class BTestImInfo(
    val classify: Int?,
)
