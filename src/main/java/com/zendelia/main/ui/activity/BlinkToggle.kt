package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Raises the flag for one second. */
suspend fun CoroutineScope.BlinkToggle(state: MutableState<Boolean>) {
    state.value = true
    delay(1000)
    // If the coroutine is cancelled during the delay, the flag stays true.
    state.value = false
}
