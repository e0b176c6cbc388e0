/*
 * Holds two nullable subscribe settings, which default to false and zero when omitted.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class AutoSubscribeShowStateBean(
    val showUserSubscribeSwitch: Boolean? = false,
    val subscribeDefaultSwitch: Int? = 0,
)
