package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Cycles the text through "", ".", ".." and "..." every 200 ms while the scope is active. */
suspend fun CoroutineScope.DotsAnimation(state: MutableState<String>) {
    while (isActive) {
      // The first change appears 200 ms after start.
      delay(200)
      // Any value outside the cycle, even one set elsewhere, resets to the empty string.
      state.value =
          when (state.value) {
            "" -> "."
            "." -> ".."
            ".." -> "..."
            else -> ""
          }
    }
}
