/*
 * Function object showing a fixed toast when the user taps too fast.
 */
package com.zendelia.main.ui.activity

import toast.ToastUtils

/**
 * 点击过快时弹出提示
 */
internal object ClickTooFastToastAction : () -> Unit {
    override fun invoke(): Unit = perform()
    fun perform() = ToastUtils.showToast("点击太快了，稍等一下吧")
}
