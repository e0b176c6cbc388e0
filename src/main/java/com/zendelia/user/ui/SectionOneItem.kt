/*
 * Lazy list item whose content comes from the fragment's renderPurchase. invoke goes through
 * SectionOneContent.
 */
package com.zendelia.user.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class SectionOneItem(
    private val fragment: MineFragment,
) {
    @Composable
    fun SectionOneContent(itemScope: LazyItemScope) {
        fragment.renderPurchase()
    }

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        SectionOneContent(itemScope)
    }
}
