/*
 * Carries one page of job cards with its paging counters; every field is nullable and has a
 * default.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import com.zendelia.base.bean.JobCard

@Keep
data class RecruitInfo(
    val currentPage: Int? = 0,
    val data: List<JobCard>? = emptyList(),
    val pageSize: Int? = 0,
    val totalNumber: Int? = 0,
    val totalPage: Int? = 0
)
