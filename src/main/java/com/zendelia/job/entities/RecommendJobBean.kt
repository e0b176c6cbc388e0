package com.zendelia.job.entities

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

/**
 * 推荐的工作
 */
@Keep
@StabilityInferred(parameters = 0)
data class RecommendJobBean(
    var areaName: String? = "",
    var avatar: Any? = Any(),
    var createTime: String? = "",
    var detail: String? = "",
    var id: Int? = 0,
    var recruitmentStatus: Int? = 0,
    var salary: String? = "",
    var title: String? = "",
    var workTypeNameList: List<String>? = emptyList(),
    var inventedPhone: String? = ""
)
