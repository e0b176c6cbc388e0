/*
 * A suspend body that copies a fixed flag into Compose state, so composables reading that state
 * recompose when it changes.
 */
package com.zendelia.main.playlet.fragment

import androidx.compose.runtime.MutableState

/**
 * Writes [collected] into [state] when launched.
 */
class ItemStateCoroutine(
    private val collected: Boolean,
    private val state: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        state.value = collected
    }
}
