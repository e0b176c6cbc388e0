/*
 * Holds one recruitment posting as an immutable data class in which every property is nullable and
 * has a default, so a partly filled instance can still be built. Many fields are typed Any? and
 * default to a fresh Any() rather than null, so readers must check the runtime type before using
 * them.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed by code shrinking. Because each
 * default Any() is a distinct object, two instances built from defaults are never equal.
 */
@Keep
data class RecruitInfo(
    val adminTopStatus: Int? = 0, //是否被管理员置顶
    val areaName: String? = "", //区域
    val avatar: Any? = Any(),
    val bossName: String? = "", //老板名称
    val certificationFlag: Boolean? = false, //是否认证
    val createTime: String? = "", //创建时间
    val detail: String? = "", //描述
    val distance: Double? = 0.00, //距离
    val duration: Any? = Any(), //工期
    val durationStr: Any? = Any(),
    val hasWatchAd: Any? = Any(),
    val highCall: Boolean? = false, //是否高意向
    val id: Long? = 0, //id
    val inventedPhone: String? = "",
    val isConcat: Any? = Any(), //是否联系了
    val latitude: Any? = Any(), // 纬度
    val longitude: Any? = Any(), // 经度
    val maxSalary: Any? = Any(), //最高价
    val minSalary: Any? = Any(), //最小价
    val publishTime: String? = "", // 发布时间
    val recruitmentStatus: Any? = Any(), //招聘状态
    val refreshTime: Int? = 0, //刷新时间
    val salary: Any? = Any(), //薪资金额
    val salaryAvg: Any? = Any(),
    val salaryUnit: Any? = Any(), // 计算单位
    val settlementMethod: Any? = Any(),
    val settlementMethodStr: Any? = Any(),
    val sourceType: Any? = Any(),
    val staffSize: Any? = Any(),
    val staffSizeStr: Any? = Any(), //人数类型
    val title: String? = "", // 标题
    val topTime: Any? = Any(), //置顶时间
    val whetherTop: Boolean? = false, //是否置顶
    val workTypeNameList: List<String>? = emptyList(),

    )
