/*
 * Holds one page of blacklist results: paging counters plus the BlackListBean entries.
 */
package com.zendelia.user.bean

import androidx.annotation.Keep

@Keep
data class BlackBean(
        val currentPage: Int? = 0,
        val data: List<BlackListBean>? = emptyList(),
        val pageSize: Int? = 0,
        val totalNumber: Int? = 0,
        val totalPage: Int? = 0,
)
