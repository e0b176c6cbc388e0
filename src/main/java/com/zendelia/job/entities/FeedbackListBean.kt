package com.zendelia.job.entities

import androidx.annotation.Keep

/**
 * 反馈类别
 */
@Keep
data class FeedbackListBean(
    val categoryRank: Int? = 0,
    val children: List<FeedbackListBean>? = emptyList(),
    val id: Int? = 0,
    val name: String? = "",
    val parentId: Int? = 0
)
