/*
 * Renders one page of the second banner as a full-size image. Each composition publishes the shown
 * index and bean to the view model. A tap navigates to the bean's target and reports a click
 * event.
 */
package com.zendelia.user.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.core.BuryTracker
import app.core.ComposeImage
import com.zendelia.base.bean.BannerDataBean
import app.webcache.RedGroupNavigator
import com.zendelia.common.util.clickableNoRipple

class BannerTwoItem(
    private val list: List<BannerDataBean?>,
    private val fragment: MineFragment,
) {
    private fun onBannerClick(bean: BannerDataBean?) {
        // A null bean or field navigates with empty strings.
        RedGroupNavigator.navigateTo(bean?.name ?: "", bean?.jumpAddress ?: "")
        // If the bean or its id is null, the event reports -1.
        BuryTracker.report("MY_BANNER_TWO_CLICK_ON_THE_BANNER", bean?.id?.toString() ?: "-1")
    }

    @Composable
    fun BannerItemContent(index: Int) {
        // getOrNull turns an out-of-range index into null instead of throwing.
        val bean = list.getOrNull(index)
        if (bean != null) {
            // This runs on every composition, and a null bean leaves the previous pair in place.
            fragment.mineViewModel.banner2WindowLiveData.value = Pair(index, bean)
        }
        ComposeImage(
            imgUrl = bean?.imgUrl,
            modifier = Modifier
                .fillMaxSize()
                .clickableNoRipple(onClick = { onBannerClick(bean) }),
            contentScale = ContentScale.FillBounds,
        )
    }

    @Composable
    operator fun invoke(index: Int) {
        BannerItemContent(index)
    }
}
