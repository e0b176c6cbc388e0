/*
 * Holds a boss contact's phone and type, each mutable with a default.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class BossContactBean(
    var phone: String? = "",
    var type: Int? = 0
)
