/*
 * Holds one page of BaseGroup items with paging counters; extraData defaults to a bare Any
 * instance rather than null, and data to a new mutable ArrayList.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import com.zendelia.base.bean.BaseGroup

@Keep
data class MyGroupListBean(
    val currentPage: Int? = 0,
    val data: ArrayList<BaseGroup>? = ArrayList(),
    val extraData: Any? = Any(),
    val pageSize: Int? = 0,
    val totalNumber: Int? = 0,
    val totalPage: Int? = 0
)
