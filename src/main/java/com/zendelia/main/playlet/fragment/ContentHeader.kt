package com.zendelia.main.playlet.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Renders the fragment banner inside the lazy list header.
 */
class ContentHeader(
    private val fragment: RecommendFragment
) {
    @Composable
    fun renderHeader(itemScope: LazyItemScope) {
        // The item scope is unused. The fragment supplies the banner composable itself.
        fragment.BannerView()
    }
}
