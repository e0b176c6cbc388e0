/*
 * Holds one job listing as mutable nullable fields, each defaulting to an empty string, zero or
 * empty list when the constructor omits it.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep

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
    var workTypeNameList: List<String>? = ArrayList(),
    var salary: String? = "",
    var salaryAvg: String? = "",)
