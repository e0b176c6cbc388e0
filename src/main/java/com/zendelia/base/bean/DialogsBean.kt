/*
 * Holds the data for one popup as a Serializable value. Every property is nullable and has a
 * default, so any subset of fields builds a complete object.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DialogsBean constructor(
    val addWorkNumber: Int? = 0,
    var areaId: Int? = 0,
    var areaLevel: Int? = 0,
    var city: String? = "",
    val county: String? = "",
    val popUpType: String? = "",
    var province: String? = "",
    val surplusRedNumber: Int? = 0,
    val memberResidueDay: Int? = 0,// 会员剩余天数
    var workTypeDtoList: List<WorkTypeDto>? = emptyList(),
    val memberFlag: Boolean? = false,// 是否会员
    val relationFlag: Boolean? = false,
    val price: String? = "0.01",
    val workTypeName: String? = "",
    var cityId: Long? = null,
    var provinceId: Long? = null,
    var highlyAttractiveWork: JobBean? = null
) : Serializable
