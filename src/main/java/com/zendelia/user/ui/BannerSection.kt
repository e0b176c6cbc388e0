/*
 * Lazy-list item that draws the banner view from the fragment's advert window list, read each time
 * the item composes.
 */
package com.zendelia.user.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class BannerSection(private val fragment: MineFragment) {
    val renderContent: @Composable LazyItemScope.() -> Unit = {
        val workerList = fragment.mineViewModel.advertWindowList
        fragment.BannerView(workerList)
    }
}
