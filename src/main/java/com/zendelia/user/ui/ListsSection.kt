/*
 * Lazy-list item that observes the fragment's two banner LiveData streams as Compose state and
 * passes both current values to BannerViewOneTwo, each null while its LiveData holds no value.
 */
package com.zendelia.user.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState

class ListsSection(private val fragment: MineFragment) {
    val renderContent: @Composable LazyItemScope.() -> Unit = {
        val cardItems by fragment.mineViewModel.bannerLiveData.observeAsState()
        val gridItems by fragment.mineViewModel.banner2LiveData.observeAsState()
        fragment.BannerViewOneTwo(cardItems, gridItems)
    }
}
