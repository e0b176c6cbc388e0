/*
 * One page of IM group members with paging counters; every field is mutable.
 */
package com.zendelia.main.message.entities

import androidx.annotation.Keep

@Keep
data class IMMemberListData(
    var currentPage: Int,
    var data: MutableList<IMMemberInfo>,
    var pageSize: Int,
    var totalNumber: Int,
    var totalPage: Int
)
