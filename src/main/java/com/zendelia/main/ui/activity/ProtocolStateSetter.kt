/*
 * Writes the given boolean into the held state only; nothing is saved.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState

class ProtocolStateSetter(
    private val state: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        state.value = value
    }
}
