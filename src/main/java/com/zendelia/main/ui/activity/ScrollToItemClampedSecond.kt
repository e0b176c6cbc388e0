/*
 * Same clamped scroll: a negative index such as -1 becomes 0 before scrollToItem is called.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.lazy.LazyListState

internal class ScrollToItemClampedSecond(
    private val state: LazyListState,
    private val index: Int,
) {
    suspend operator fun invoke() {
        state.scrollToItem(if (index < 0) 0 else index)
    }
}
