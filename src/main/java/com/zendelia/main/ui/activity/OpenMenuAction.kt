/*
 * Writes true into the shared Compose Boolean state through writeStateSafe, the counterpart of
 * CloseMenuAction.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState

internal class OpenMenuAction(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        RedGroupActivity.writeStateSafe(state, true)
    }
}
