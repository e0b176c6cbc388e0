package com.zendelia.main.playlet.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import unnamed.PlayletViews

/**
 * Renders the clickable section of the recommend list.
 */
class ContentSection(
    private val onClick: () -> Unit
) {
    @Composable
    fun renderItem(itemScope: LazyItemScope) {
        // The item scope is unused. Clicks go straight to the supplied onClick.
        PlayletViews.ClickableEntry(onClick)
    }
}
