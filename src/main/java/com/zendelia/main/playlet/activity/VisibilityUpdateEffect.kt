/*
 * A suspending helper that writes the visible flag into state through SearchResultView.writeState.
 */
package com.zendelia.main.playlet.activity

import androidx.compose.runtime.MutableState

private suspend fun visibilityUpdateEffect(
    visible: Boolean,
    state: MutableState<Boolean>
) {
    SearchResultView.writeState(state, visible)
}
