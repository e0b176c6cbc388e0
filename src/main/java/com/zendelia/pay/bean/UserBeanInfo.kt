/*
 * Mutable, nullable holder pairing a numeric id with workBean text.
 */
package com.zendelia.pay.bean

import androidx.annotation.Keep

@Keep
data class UserBeanInfo(
    var id: Int? = 0,

    var workBean: String? = ""
)
