/*
 * Plain holder of coordinates plus named and coded administrative areas, marked @Keep so code
 * shrinking leaves its members in place.
 */
package com.zendelia.base.utils

import androidx.annotation.Keep

@Keep
class LocationBean {
    var latitude = 0.0
    var longitude = 0.0
    var province = ""
    var city = ""
    var district = ""
    var districtCode: String = ""
    var cityCode: String = ""
    var provinceCodeA: String = ""
    var name: String = ""
}
