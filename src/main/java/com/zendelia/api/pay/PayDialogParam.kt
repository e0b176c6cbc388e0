/*
 * Mutable settings passed to IPayView's dialog methods; @Keep stops code shrinking from removing
 * or renaming it.
 */
package com.zendelia.api.pay

import androidx.annotation.Keep

@Keep
class PayDialogParam {
    var typeName: String = ""
    var accountAmount = 0
    var cost = 0// 花费
    var source: String = "-1"  //来源
    var success: (() -> Unit)? = null
    var fail: (() -> Unit)? = null
}
