/*
 * Holds a nullable incomplete count, two flags and a job card.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import com.zendelia.base.bean.JobCard

/**
 * recruitInfo defaults to a new JobCard, not null.
 */
@Keep
data class InCompleteBean(
    val incompleteCount: Int? = 0,
    val incompleteFlag: Boolean? = false,
    val publishRecruitTodayFlag: Boolean? = false,
    val recruitInfo: JobCard? = JobCard()
)
