/*
 * Carries one page of BaseGroup items with its page number, page size and total counts.
 */
package com.zendelia.job.entities

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Every parameter has a default, so a no-argument constructor exists.
 */
@Keep
@StabilityInferred(parameters = 0)
data class MyGroupListBean(
    val currentPage: Int? = 0,
    val data: List<BaseGroup>? = emptyList(),
    val extraData: Any? = Any(),
    val pageSize: Int? = 0,
    val totalNumber: Int? = 0,
    val totalPage: Int? = 0
)
