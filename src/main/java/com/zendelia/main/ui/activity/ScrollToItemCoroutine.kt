/*
 * Scrolls a lazy list straight to the given index, with no clamping of negative values.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToItemCoroutine(listState: LazyListState, index: Int) {
    listState.scrollToItem(index)
}
