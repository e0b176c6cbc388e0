/*
 * Holds one page of list results with page counters and untyped extra data; every field is
 * nullable, so readers must handle null.
 */
package com.zendelia.base.http

import androidx.annotation.Keep

@Keep
data class PageBean<T>(
    val currentPage: Int? = 0,
    val data: List<T>? = emptyList(),
    val extraData: Any? = Any(),
    val pageSize: Int? = 0,
    val totalNumber: Int? = 0,
    val totalPage: Int? = 0
) {
}
