package com.zendelia.main.message.bean

import androidx.annotation.Keep

/**
 * 区域
 */
@Keep
data class AreaVO(
    val provinceId: Long? = 0, // 省级id
    val cityId: Long? = 0,     // 市级id
    val areaId: Long? = 0,     // 区级id
    val areaLevel: Int? = 0, // 级别
    val provinceName: String? = "", // 省级名称
    val cityName: String? = "", // 市级名称
    val areaName: String? = "", // 区级名称
    val latitude: Double? = 0.0, // 纬度
    val longitude: Double? = 0.0 // 经度
) {
    /**
     * Joins the three names with no separator, null ones as empty; "A", null, "C" gives "AC".
     */
    val workLocation: String // 区域
        get() = "${provinceName ?: ""}${cityName ?: ""}${areaName ?: ""}"
}
