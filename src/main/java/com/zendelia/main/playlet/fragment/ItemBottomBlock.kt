/*
 * Renders one card body inside a ColumnScope by calling the fragment's ItemView with the bound
 * bean. IndexedItemsBuilder uses it as the BaseBgView content.
 */
package com.zendelia.main.playlet.fragment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.zendelia.main.playlet.entities.PlayLetItemBean

/**
 * 普通列表 item 在 BaseBgView 中的内容：显示条目卡片。
 */
internal class ItemBottomBlock(
    private val fragment: RecommendFragment,
    private val bean: PlayLetItemBean,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // ItemView is resolved through the fragment's receiver scope, so with(fragment) is
        // required.
        with(fragment) { ItemView(bean = bean) }
    }
}
