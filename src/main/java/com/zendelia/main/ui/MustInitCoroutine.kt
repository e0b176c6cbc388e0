/*
 * Coroutine body that has the activity's MustInitVM load the ad configuration once launched.
 */
package com.zendelia.main.ui

import kotlinx.coroutines.CoroutineScope

private class MustInitCoroutine(private val activity: MainActivity) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        activity.getMustInitVM().loadAdConfig()
    }

}
