/*
 * Shows the given string as a toast message through ToastUtils.
 */
package com.zendelia.main.viewmodel

import toast.ToastUtils

object ShowMessageHandler : (String) -> Unit {
    override fun invoke(p1: String) {
        ToastUtils.show(p1)
    }
}
