/*
 * Holds one job posting card as a plain bean in which every property is nullable and defaults to
 * an empty string, zero, false or an empty list, except distance, which starts as null. The
 * settlementMethodStr, staffSizeStr, durationStr and salary properties are read-only vals.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
class JobCard(
    var id: String? = "",
    var title: String? = "",
    var detail: String? = "",
    var workTypeNameList: MutableList<String>? = mutableListOf(),
    var areaName: String? = "",//	区县名称
    var recruitmentStatus: Int? = 0,// 招聘状态
    var auditStatus: Int? = 0, //	审核状态
    var browseNum: Int? = 0,// 浏览数量
    var canRefresh: Boolean? = false,//可刷新
    var status: Int? = 0,//状态
    var topFlag: Boolean? = false,//是否置顶
    var topStatus: Boolean? = false,// 也是否置顶
    var whetherRefresh: Boolean? = false, //刷新
    var minSalary: String? = "",
    var maxSalary: String? = "",
    var salaryUnit: String? = "",
    var settlementMethod: String? = "",
    var staffSize: String? = "",
    var duration: String? = "",
    var longitude: String? = "",//	经度
    var latitude: String? = "",//	纬度
    val userId: String? = "",
    val salary: String? = "",
    val settlementMethodStr: String? = "",
    val staffSizeStr: String? = "", // 招聘员工人数
    val durationStr: String? = "",// 项目持续时间
    val publishTime: String? = "",// 时间
    var certificationFlag: Boolean? = false,// 是否认证
    val distance: Int? = null// 距离
)
