/*
 * Renders one banner page: the image at the given index, full width with 8 dp side padding, 58 dp
 * tall and stretched to fill, with a single-click handler bound to that banner.
 */
package com.zendelia.main.ui.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.zendelia.base.bean.BannerDataBean
import unnamed.NetImage
import unnamed.singleClick

internal class BannerPagerContent(
    private val list: List<BannerDataBean?>,
) {
    @Composable
    operator fun invoke(
        it: Int,
    ) {
        // Throws if the index is outside the list's bounds, while a null entry still renders,
        // passing a null model and empty navigation arguments.
        val bean = list[it]
        NetImage(
            model = bean?.imgUrl,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .height(58.dp)
                    .singleClick(onClick = BannerClickAction(bean)),
            contentScale = ContentScale.FillBounds,
        )
    }
}
