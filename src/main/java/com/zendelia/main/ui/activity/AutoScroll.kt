package com.zendelia.main.ui.activity

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import app.common.rpxToPxInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Keeps nudging the list forward every 20 ms while the scope is active. */
suspend fun CoroutineScope.AutoScroll(state: LazyListState) {
    while (isActive) {
      // The delay is also the cancellation point that ends the loop.
      delay(20)
      // Moves a third of one rpx (as whole pixels) per 20 ms tick.
      state.scrollBy(rpxToPxInt(1) / 3f)
    }
}
