/*
 * Lazy list item whose content comes from the fragment's Purchase composable. invoke goes through
 * SectionTwoContent.
 */
package com.zendelia.user.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class SectionTwoItem(
    private val fragment: MineFragment,
) {
    @Composable
    fun SectionTwoContent(itemScope: LazyItemScope) {
        fragment.Purchase()
    }

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        SectionTwoContent(itemScope)
    }
}
