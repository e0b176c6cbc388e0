/*
 * Builds a lazy grid with one cell per pair, and GridItemContent draws each cell for its index.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.lazy.grid.LazyGridScope

private fun LazyGridScope.GridContent(list: List<Pair<Int, String>>) {

    // contentType passes each item through NoOpKeySelector, so every cell's type is null.
    items(
        list.size,
        contentType = IndexedItemMapper(NoOpKeySelector.instance, list)::invoke
    ) { index: Int ->
        GridItemContent(list)(this, index)
    }

}
