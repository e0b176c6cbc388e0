/*
 * Holds a work address with its region ids and names, street text and coordinates.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import java.io.Serializable

@Keep
data class WorkAddress(
    @Expose
    var address: String? = "",
    @Expose
    var cityId: String? = "",
    @Expose
    var cityName: String? = "",
    @Expose
    var areaId: String? = "",
    @Expose
    var districtName: String? = "",
    @Expose
    var id: Int? = null,
    @Expose
    var provinceId: String? = "",
    @Expose
    var provinceName: String? = "",
    @Expose
    var longitude: Double? = 0.0,
    @Expose
    var latitude: Double? = 0.0
) : Serializable
