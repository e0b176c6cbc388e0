/*
 * Gathers a payment dialog's amounts, type name, source and optional success and failure
 * callbacks.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
class PayDialogParam {
    var cost = 0//成本
    var accountAmount = 0
    var success: (() -> Unit)? = null
    var fail: (() -> Unit)? = null
    var typeName = ""
    var source = "-1"
}
