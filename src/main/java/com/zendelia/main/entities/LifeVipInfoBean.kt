/*
 * Pairs a membership flag with a VipMsg, defaulting to false and a fresh VipMsg().
 */
package com.zendelia.main.entities

import androidx.annotation.Keep

@Keep
data class LifeVipInfoBean(
    val playletVipFlag: Boolean? = false,
    val vipMsg: VipMsg? = VipMsg()
)
