/*
 * Carries one job listing as nullable vars with empty or zero defaults, so it can be built empty
 * and filled later.
 */
package com.zendelia.job.entities

import androidx.annotation.Keep

/**
 * The default for workTypeNameList is evaluated per construction, so each item gets its own
 * mutable list.
 */
@Keep
data class JobItemData(
    var areaName: String? = "",
    var detail: String? = "",
    var id: Long? = 0,
    var avatar: String? = "",
    var publishTime: String? = "",
    var recruitmentStatus: Int? = 0,
    var title: String? = "",
    var bossName: String? = "",
    var workTypeNameList: MutableList<String>? = mutableListOf(),
    var salary: String? = "",
    var salaryAvg: String? = "",//平均工资
    var isShowFreeContact: Boolean? = false
)
