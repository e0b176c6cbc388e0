/*
 * Like BTestImInfo's single classify field, but it may be omitted and then defaults to null.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class BTestUserTypeData(
    val classify: Int? = null,
)
