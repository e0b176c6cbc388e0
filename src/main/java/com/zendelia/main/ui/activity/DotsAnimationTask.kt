/*
 * Animates a trailing-dots string held in Compose state, advancing it every 200 ms while the
 * coroutine scope is active.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class DotsAnimationTask(private val state: MutableState<String>) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        if (!coroutineScope.isActive) return
        while (true) {
            delay(200L)
            // The cycle runs from empty to one, two and three dots, and any other value resets to
            // empty, so "..." becomes "".
            state.value = when (state.value) {
                "" -> "."
                "." -> ".."
                ".." -> "..."
                else -> ""
            }
            if (!coroutineScope.isActive) return
        }
    }
}
