/*
 * Renders one advert grid cell as a centred column drawn by the fragment's GridItemView. Tapping
 * the cell sends the bean to the fragment through AdvertCardClickHandler.
 */
package com.zendelia.user.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zendelia.base.bean.AdvertWindowBean
import com.zendelia.common.util.clickableNoRipple

class AdvertColumnItem(
    private val list: List<AdvertWindowBean?>,
    private val fragment: MineFragment,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must be within the list, or this throws.
        val bean = list[index]
        Column(
            modifier = Modifier.clickableNoRipple(onClick = remember(fragment, bean) { AdvertCardClickHandler(fragment, bean) }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null bean gives false, so the flag is true only for innerPage 10010 while a new
            // version is reported.
            val recomposeVip = bean?.innerPage == 10010 && fragment.mineViewModel.hasNewVersion
            fragment.GridItemView(bean, recomposeVip)
        }
    }
}
