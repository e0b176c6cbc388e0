/*
 * Holds one page of PlayLetItemBean items together with its paging counters.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import com.zendelia.main.playlet.entities.PlayLetItemBean

/**
 * extraData defaults to a new bare Any object rather than null.
 */
@Keep
data class HistoryPlayLetBean(
    val currentPage: Int? = 0,
    val data: List<PlayLetItemBean>? = emptyList(),
    val extraData: Any? = Any(),
    val pageSize: Int? = 0,
    val totalNumber: Int? = 0,
    val totalPage: Int? = 0
)
