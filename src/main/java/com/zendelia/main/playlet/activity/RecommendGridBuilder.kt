/*
 * Fills a lazy grid with one cell per list item. Each cell is drawn by a shared GridItemContent
 * and reports clicks to the given callback.
 */
package com.zendelia.main.playlet.activity

import androidx.compose.foundation.lazy.grid.LazyGridScope

import com.zendelia.main.playlet.entities.PlayLetItemBean

/**
 * Grid 构建器
 */
internal class RecommendGridBuilder(
    private val list: List<PlayLetItemBean>,
    private val onItemClick: (PlayLetItemBean) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val content = GridItemContent(list, onItemClick)
        // A null key makes items keyed by position, and a null span gives each item the default
        // single-cell span.
        scope.items(list.size, null, null, ListItemAccessor(list)) { index -> content(this, index) }
    }
}
