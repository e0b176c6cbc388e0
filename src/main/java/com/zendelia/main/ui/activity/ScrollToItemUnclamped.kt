/*
 * Scrolls a lazy list to the stored index exactly as given, without clamping negative values.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.lazy.LazyListState

internal class ScrollToItemUnclamped(
    private val state: LazyListState,
    private val index: Int,
) {
    suspend operator fun invoke() {
        state.scrollToItem(index)
    }
}
