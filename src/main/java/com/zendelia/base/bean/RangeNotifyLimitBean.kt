/*
 * Holds two required mutable flags, and being Serializable lets Java serialization write it as a
 * whole.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RangeNotifyLimitBean(
    var vipFlag: Boolean,
    var limitFlag: Boolean
): Serializable
