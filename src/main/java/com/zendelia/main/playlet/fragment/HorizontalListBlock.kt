/*
 * Renders a horizontal row of cards for a LazyColumn entry, routes card clicks to the player
 * through ItemClickHandler, then emits the caller's content for the slot that follows this row.
 */
package com.zendelia.main.playlet.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zendelia.main.playlet.entities.PlayLetItemBean
import unnamed.PlayLetRow

/**
 * 横排列表 item：水平展示 items，随后调用 content(rowIndex * 2 + 1)。
 */
private class HorizontalListBlock(
    private val items: List<PlayLetItemBean>,
    private val content: @Composable (Int) -> Unit,
    private val rowIndex: Int,
    private val fragment: RecommendFragment,
) {
    @Composable
    fun RowContent(scope: LazyItemScope) {
        PlayLetRow(
            items = items,
            onClick = ItemClickHandler(fragment)::openPlayer,
        )
        // The slot is 2*rowIndex+1, so rowIndex 0 gives 1 and rowIndex 2 gives 5.
        content(rowIndex * 2 + 1)
    }
}
