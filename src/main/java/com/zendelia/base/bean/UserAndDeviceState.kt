package com.zendelia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 用户或设备状态
 */
@Keep
data class UserAndDeviceState(
    val activeNew: Boolean?,//：设备状态
    val userNew: Boolean?, //：用户
): Serializable
