/*
 * Renders one advert grid cell as a clickable image, 212dp tall with rounded corners. A tap passes
 * the bean to the fragment through a remembered AdvertClickHandler.
 */
package com.zendelia.user.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.core.ComposeImage
import com.zendelia.base.bean.AdvertWindowBean
import com.zendelia.common.util.clickableNoRipple

class AdvertGridItem(
    private val list: List<AdvertWindowBean?>,
    private val fragment: MineFragment,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must be within the list, or this throws.
        val bean = list[index]
        // A null bean gives a null image URL, yet the cell stays clickable.
        ComposeImage(
            imgUrl = bean?.imgUrl,
            modifier = Modifier
                .clickableNoRipple(onClick = remember(fragment, bean) { AdvertClickHandler(fragment, bean) })
                .height(212.dp)
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.FillBounds,
        )
    }
}
