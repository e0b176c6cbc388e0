/*
 * Holds one page of message history: paging counters plus the page's Data entries, each field
 * nullable with an empty default.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep

@Keep
data class MessageHistory(
    val currentPage: Int? = 0,
    val data: List<Data>? = emptyList(),
    val pageSize: Int? = 0,
    val totalNumber: Int? = 0,
    val totalPage: Int? = 0
)
