/*
 * Renders one LazyColumn entry as an ItemCard wrapped in the fragment's BaseBgView. The receiver
 * that BaseBgView gives its content lambda is passed to the card.
 */
package com.zendelia.main.playlet.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zendelia.main.playlet.entities.PlayLetItemBean

/**
 * 列表 item：在 BaseBgView 中显示单个条目。
 */
private class ItemOverlayBlock(
    private val fragment: RecommendFragment,
    private val bean: PlayLetItemBean,
) {
    @Composable
    fun ItemContent(scope: LazyItemScope) {
        with(fragment) {
            // ItemCard is created again on each recomposition and invoked at once with that
            // receiver.
            BaseBgView { ItemCard(fragment, bean).invoke(this) }
        }
    }
}
