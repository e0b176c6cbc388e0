package com.zendelia.user.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState

class ListsSection(private val fragment: MineFragment) {
    /**
     * Observing both lists means a change to either one recomposes this item with the latest pair.
     */
    val renderContent: @Composable LazyItemScope.() -> Unit = {
        val cardItems by fragment.mineVM.cardItems.observeAsState()
        val gridItems by fragment.mineVM.gridItems.observeAsState()
        fragment.recomposeCards(cardItems, gridItems)
    }
}
