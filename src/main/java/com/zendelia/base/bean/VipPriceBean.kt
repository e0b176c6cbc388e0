/*
 * Holds one VIP price amount as text, empty by default.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class VipPriceBean(
    var amount: String? = ""
)
