/*
 * Saves the OpenInstall channel and data to KvStore, then refreshes main data when a channel is
 * present.
 */
package com.zendelia.main.ui

import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import app.storage.KvStore

private class OpenInstallListener(private val activity: MainActivity) : AppInstallAdapter() {
    override fun onInstall(appData: AppData) {
        val code = appData.channel
        KvStore.instance.putString("openInstallCode", code)
        KvStore.instance.putString("openInstallParam", appData.data)
        // An empty channel is still saved, replacing any earlier value, but causes no refresh.
        if (code.isNotEmpty()) {
            activity.getMainViewModel().refreshData()
        }
    }
}
