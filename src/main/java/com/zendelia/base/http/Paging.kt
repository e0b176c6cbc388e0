/*
 * Holds one page of a list response: nullable paging counters, the list payload and extra data.
 */
package com.zendelia.base.http

import androidx.annotation.Keep

@Keep
data class Paging<T>(
    // 当前页码
    val currentPage: Int?,
    // 每页条数
    val pageSize: Int?,
    // 总数据量
    val totalNumber: Int?,
    // 总页数
    val totalPage: Int?,
    // 列表数据
    val data: T,
    var extraData: ExtraData = ExtraData()
)
