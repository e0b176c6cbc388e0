/*
 * Writes false into the shared Compose Boolean state through RedGroupActivity.writeStateSafe,
 * undoing OpenMenuAction.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState

internal class CloseMenuAction(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        RedGroupActivity.writeStateSafe(state, false)
    }
}
