/*
 * Acts as a dismiss handler for a BaseDialog. It clears the showing flag in UpdateState, turns
 * logging off, asks for location permission only when the host reports a login, and records one
 * more showing.
 */
package com.zendelia.main.ui.fragment

import update.UpdateState
import app.storage.KvStore
import app.storage.StorageKeys
import com.zendelia.base.ui.BaseDialog
import config.AppConfig

internal class DialogDismissCallback(
    private val host: MainFragment,
    private val currentDialogCount: Int
) : Function1<BaseDialog<*>, Unit> {
    override fun invoke(dialog: BaseDialog<*>) {
        UpdateState.setShowing(false)
        AppConfig.logEnabled = false
        if (host.isLogIn()) {
            host.requestLocationPermission()
        }
        // The stored count is the constructor's count plus one, without re-reading the stored
        // value; for example 2 becomes 3.
        KvStore.putInt(
            StorageKeys.getUpdateDialogShowCountKey(),
            currentDialogCount.inc()
        )
    }
}
