/*
 * Scrolls a lazy list to an index, using 0 for any negative index, so -3 scrolls to the first
 * item.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToClampedItem(listState: LazyListState, index: Int) {
    val safeIndex = if (index >= 0) index else 0
    listState.scrollToItem(safeIndex)
}
