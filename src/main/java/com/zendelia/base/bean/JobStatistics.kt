/*
 * Pairs a work type name with its match count, both nullable.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class JobStatistics(
    val workTypeName: String?,
    val matchCount: Int?)
