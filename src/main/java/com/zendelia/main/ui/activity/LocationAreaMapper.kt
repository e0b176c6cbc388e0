/*
 * Turns a LocationBean into a single Areas entry, choosing the level by one of two priority
 * orders. A code that does not parse as an integer becomes 0. A bean whose city, province and
 * district are all empty yields null. The object exposes the same two mappings as plain functions.
 */
package com.zendelia.main.ui.activity

import com.zendelia.base.bean.Areas
import com.zendelia.base.utils.LocationBean

// LocationBean 到 Areas 的转换工具

/**
 * 将 LocationBean 转换为 Areas（从城市策略）
 * 优先级：市 > 省 > 区
 */
fun LocationBean.toAreasFromCity(): Areas? {
    return when {
        city.isNotEmpty() -> Areas(
            id = this.cityCode.toIntOrNull() ?: 0,
            title = this.city,
            parentId = provinceCodeA.toIntOrNull() ?: 0,
            areaLevel = 1
        )
        // Province is reached only when city is empty, and this branch sets no parentId.
        province.isNotEmpty() -> Areas(
            id = this.provinceCodeA.toIntOrNull() ?: 0,
            title = this.province,
            areaLevel = 0 // 省级
        )
        // When city and province are empty but district is set, parentId still comes from
        // cityCode, or 0 if cityCode does not parse.
        district.isNotEmpty() -> Areas(
            id = this.districtCode.toIntOrNull() ?: 0,
            title = this.district,
            parentId = this.cityCode.toIntOrNull() ?: 0,
            areaLevel = 2
        )
        else -> null
    }
}

/**
 * 将 LocationBean 转换为 Areas（从区县策略）
 * 优先级：区 > 市 > 省
 */
fun LocationBean.toAreasFromDistrict(): Areas? {
    return when {
        // District wins whenever it is present, so a bean with both city and district gives a
        // level 2 entry, not level 1.
        district.isNotEmpty() -> Areas(
            id = this.districtCode.toIntOrNull() ?: 0,
            title = this.district,
            parentId = this.cityCode.toIntOrNull() ?: 0,
            areaLevel = 2
        )
        city.isNotEmpty() -> Areas(
            id = this.cityCode.toIntOrNull() ?: 0,
            title = this.city,
            parentId = provinceCodeA.toIntOrNull() ?: 0,
            areaLevel = 1
        )
        // Province is used only when district and city are both empty.
        province.isNotEmpty() -> Areas(
            id = this.provinceCodeA.toIntOrNull() ?: 0,
            title = this.province,
            areaLevel = 0 // 省级
        )
        else -> null
    }
}

/** The two mappings above, called with the bean as argument. */
object LocationAreaMapper {
    fun toAreasFromCity(location: LocationBean): Areas? = location.toAreasFromCity()
    fun toAreasFromDistrict(location: LocationBean): Areas? = location.toAreasFromDistrict()
}
