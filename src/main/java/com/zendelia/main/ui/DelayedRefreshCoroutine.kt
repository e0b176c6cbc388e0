/*
 * Coroutine body that waits four seconds, then refreshes the main view model's data only if the
 * activity reports a logged-in user at that moment.
 */
package com.zendelia.main.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class DelayedRefreshCoroutine(private val activity: MainActivity) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(4000)
        if (activity.isLoggedIn()) {
            activity.getMainViewModel().refreshData()
        }
    }

}
