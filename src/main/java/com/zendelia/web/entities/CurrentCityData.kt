/*
 * Carries a city's integer code and level, a containAll flag and a name.
 */
package com.zendelia.web.entities

import androidx.annotation.Keep

@Keep
data class CurrentCityData(
    var code: Int = 0,
    var level: Int = 0,
    var containAll: Boolean = false,
    var name: String = ""
)
