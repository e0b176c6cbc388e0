package com.zendelia.base.bean

import androidx.annotation.Keep

/**
 * 名称: SelectedAddressBean
 */
@Keep
data class SelectedAddressBean(
    val address: String? = "",
    val areaId: String? = "",
    val cityId: String? = "",
    val distance: Int? = 0,
    val id: String? = "",
    val location:List<Double>? = emptyList(),
    val name: String? = "",
    val provinceId: String? = "",
    val shopinfo: String? = "",
    val tel: String? = "",
    val type: String? = "",
    val justCity: Boolean? = false
)
