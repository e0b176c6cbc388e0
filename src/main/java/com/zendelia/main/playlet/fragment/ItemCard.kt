/*
 * A composable wrapper that draws the fragment's ItemView for one bean. The column scope is
 * accepted but not used.
 */
package com.zendelia.main.playlet.fragment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.zendelia.main.playlet.entities.PlayLetItemBean

class ItemCard(
    private val fragment: RecommendFragment,
    private val bean: PlayLetItemBean
) {
    @Composable
    fun invoke(columnScope: ColumnScope) {
        fragment.ItemView(bean)
    }
}
