/*
 * Draws the LazyColumn entry at a given index as a card inside the fragment's BaseBgView. After
 * every fifth entry it also emits the supplied row content.
 */
package com.zendelia.main.playlet.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zendelia.main.playlet.entities.PlayLetItemBean

/**
 * 带下标的 LazyColumn item 内容：普通卡片，每 5 条后调用 rowContent。
 */
private class IndexedItemsBuilder(
    private val items: List<*>,
    private val fragment: RecommendFragment,
    private val rowContent: @Composable (Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every element must be a PlayLetItemBean, or this runtime cast throws.
        val bean = items[index] as PlayLetItemBean
        with(fragment) { BaseBgView { ItemBottomBlock(fragment, bean).invoke(this) } }
        // Indices are zero-based, so indices 4, 9 and 14 (the 5th, 10th and 15th cards) are
        // followed by rowContent, which receives that same index.
        if ((index + 1) % 5 == 0) {
            rowContent(index)
        }
    }
}
