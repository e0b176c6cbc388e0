/*
 * Holds three integers defaulting to zero plus extendParam, preLoad and infoAdIsShow, which are
 * nullable but default to empty or false.
 */
package com.zendelia.web.entities

import androidx.annotation.Keep

@Keep
data class LoadAdParam(
    var adPlayType: Int = 0,
    var scene: Int = 0,
    var adType: Int = 0,
    var extendParam: String? = "",
    var preLoad: Boolean? = false,
    var infoAdIsShow: Boolean? = false
)
