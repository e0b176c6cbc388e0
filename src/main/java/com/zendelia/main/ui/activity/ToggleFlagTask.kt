/*
 * Sets a Compose flag to true for one second and then back to false, suspending the caller in
 * between.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class ToggleFlagTask(private val flag: MutableState<Boolean>) {
    suspend fun toggleFlag() {
        flag.value = true
        delay(1000L)
        flag.value = false
    }
}
