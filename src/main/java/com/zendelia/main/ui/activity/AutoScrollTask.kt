/*
 * Scrolls a lazy list forward in small steps for as long as the given coroutine scope stays
 * active.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import app.common.rpxToPxInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class AutoScrollTask(private val state: LazyListState) {
    suspend fun startScrolling(coroutineScope: CoroutineScope) {
        if (!coroutineScope.isActive) return
        while (true) {
            delay(20L)
            // Each 20 ms tick moves a third of rpxToPxInt(1) pixels, which gives about 50 steps
            // per second.
            state.scrollBy(rpxToPxInt(1).toFloat() / 3f)
            if (!coroutineScope.isActive) return
        }
    }
}
