/*
 * Suspends the caller for two seconds, then asks the activity's red group view model to start the
 * next red node with argument 0.
 */
package com.zendelia.main.ui.activity

import kotlinx.coroutines.delay

internal class DelayedRefreshCoroutine(private val activity: RedGroupActivity) {
    suspend fun run() {
        delay(2000L)
        RedGroupActivity.getRedGroupViewModelOf(activity).startNextRedNode(0L)
    }
}
