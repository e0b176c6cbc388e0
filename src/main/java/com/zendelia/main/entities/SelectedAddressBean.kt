/*
 * Describes a selected place with address text, province, city and area ids, a distance, a name,
 * phone, type, shop info and a list of Double location values, all nullable with empty or zero
 * defaults.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep

@Keep
data class SelectedAddressBean(
    val address: String? = "",
    val areaId: String? = "",
    val cityId: String? = "",
    val distance: Int? = 0,
    val id: String? = "",
    val location: List<Double>? = emptyList(),
    val name: String? = "",
    val provinceId: String? = "",
    val shopinfo: String? = "",
    val tel: String? = "",
    val type: String? = "",
)
