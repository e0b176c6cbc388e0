/*
 * Holds one job posting's data as a mutable, serializable record, covering location ids, employer
 * details, salary range and units, work types, tags and status flags.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class JobBean(
    var areaId: Int? = null,
    var areaName: String? = "",
    var avatar: String? = "",
    var bossName: String? = "",
    var cityAreaId: Int? = 0,
    var detail: String? = "",
    var salary: String? = "",
    var id: Long? = 0,
    var imageUrlList: List<String>? = arrayListOf(),
    var isConcat: Boolean? = false,
    var phone: String? = "",
    var maxSalary: String? = "",
    var minSalary: String? = "",
    var provinceAreaId: Int? = 0,
    var publishTime: String? = "",
    var recruitmentStatus: Int? = 0,
    var title: String? = "",
    var userId: String? = "",
    var workTypeIdList: List<Long>? = arrayListOf(),
    var workTypeNameList: List<String>? = arrayListOf(),
    var tags: List<String>? = arrayListOf(),
    var hasWatchAd: Boolean? = true,
    var certificationFlag: Boolean? = false, // 是否已实名
    var whetherTop: Boolean = false, // 是否置顶
    var salaryUnit: String? = "",
    var settlementMethod: String? = "",
    var metering: String? = "",
    var dataSource: Int? = 0
) : Serializable
