/*
 * Callback taking a dialog that clears UpdateState's showing flag and sets AppConfig.logEnabled to
 * false; the dialog itself is not read.
 */
package com.zendelia.user.ui

import com.zendelia.base.ui.BaseDialog

import update.UpdateState

import config.AppConfig

object DialogDismissHandler : Function1<BaseDialog<*>, Unit> {
    override fun invoke(it: BaseDialog<*>) {
        UpdateState.setShowing(false)
        AppConfig.logEnabled = false
    }
}
