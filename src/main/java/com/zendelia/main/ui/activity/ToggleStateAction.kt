/*
 * Flips a boolean state, persists the new value under a key built from the current user's group
 * id, then calls onDone.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState

import unnamed.CacheKeys
import unnamed.GroupUpdater

private class ToggleStateAction(
    private val activity: RedGroupActivity,
    private val onDone: () -> Unit,
    private val state: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        state.value = state.value.not()
        val group = activity.getRedGroupViewModelOf().getCurrentUser()
        // If the user or group id is absent, the key is built from an empty string.
        GroupUpdater.update(CacheKeys.buildKey(group?.groupId ?: ""), state.value)
        onDone()
    }
}
