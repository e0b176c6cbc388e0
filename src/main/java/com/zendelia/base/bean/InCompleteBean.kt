/*
 * Data holder whose nullable fields all default to non-null values.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

/**
 * Keeps the class from being removed or renamed by code shrinking.
 */
@Keep
data class InCompleteBean(
    val incompleteCount: Int? = 0,
    val incompleteFlag: Boolean? = false,
    val publishRecruitTodayFlag: Boolean? = false,
    val recruitInfo: JobCard? = JobCard(),
)
