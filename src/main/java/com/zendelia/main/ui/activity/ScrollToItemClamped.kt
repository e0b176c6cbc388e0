/*
 * Scrolls a lazy list to a stored index, treating any negative index as the first item.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.lazy.LazyListState

internal class ScrollToItemClamped(
    private val state: LazyListState,
    private val index: Int,
) {
    suspend operator fun invoke() {
        state.scrollToItem(if (index < 0) 0 else index)
    }
}
