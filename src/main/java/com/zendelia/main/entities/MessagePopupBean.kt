/*
 * Holds a nullable list of job cards and a nullable integer type.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import com.zendelia.base.bean.JobCard

@Keep
data class MessagePopupBean(
    val myselfPublishWork: MutableList<JobCard>? = mutableListOf(),
    val type: Int? = 0
)
