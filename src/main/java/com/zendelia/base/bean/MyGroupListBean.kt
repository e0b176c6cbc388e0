/*
 * Carries one page of group results with paging counts; every field is nullable, so callers must
 * handle null.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class MyGroupListBean(
    val currentPage: Int? = 0,
    val data: ArrayList<BaseGroup>? = ArrayList(),
    val extraData: Any? = Any(),
    val pageSize: Int? = 0,
    val totalNumber: Int? = 0,
    val totalPage: Int? = 0
)
