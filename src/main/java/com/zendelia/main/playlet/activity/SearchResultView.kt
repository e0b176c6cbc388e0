/*
 * Fills a lazy list with search results, one row per item, or a single empty-state item when there
 * are none; clicks and long clicks on a row go to the given callbacks.
 */
package com.zendelia.main.playlet.activity

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.zendelia.main.ui.activity.EmptyView
import com.zendelia.main.playlet.entities.PlayLetItemBean

class SearchResultView(
    private val list: List<PlayLetItemBean>,
    private val onClick: (PlayLetItemBean) -> Unit,
    private val onLongClick: (PlayLetItemBean) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        if (list.isEmpty()) {
            lazyListScope.item {
                EmptyView()
            }
        } else {
            // Each row gets the whole list together with its own index.
            lazyListScope.itemsIndexed(list) { index, _ ->
                PlayLetItemContent(list, onClick, onLongClick).invoke(this, index)
            }
        }
    }
}
