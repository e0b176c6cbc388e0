/*
 * Scrolls a lazy list to its final item: with 8 items in the layout it jumps to index 7.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollToLatestItem(listState: LazyListState) {
    val lastIndex = listState.layoutInfo.totalItemsCount - 1
    listState.scrollToItem(index = lastIndex)
}
