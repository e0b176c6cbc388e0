/*
 * Draws one cell of a lazy grid of playlet items. Each cell is a 170dp clickable box holding the
 * cover image, a view-count caption over a dark gradient, the title pinned to the bottom, and a
 * rank tag chosen by position. RecommendGridBuilder creates one instance each time it builds the
 * grid and calls it for each index. Clicks go through ItemClickAction back to the supplied
 * callback.
 */
package com.zendelia.main.playlet.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendelia.main.R
import com.zendelia.main.playlet.entities.PlayLetItemBean

import unnamed.AppText
import unnamed.NetworkImage
import unnamed.ResImage
import unnamed.click
import unnamed.TextPrimary

/**
 * 网格项目内容
 */
internal class GridItemContent(
    private val list: List<PlayLetItemBean>,
    private val onItemClick: (PlayLetItemBean) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within the list; the grid is sized by list.size, so the indices it
        // passes stay in range.
        val bean = list[index]
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(170.dp)
                .click(onClick = ItemClickAction(onItemClick, bean))
        ) {
            NetworkImage(
                bean.playletCover,
                Modifier.padding(top = 5.dp).fillMaxWidth().height(138.dp).clip(RoundedCornerShape(8.dp))
            )
            // The 127dp top padding starts the caption 16dp above the cover's bottom edge (5 + 138
            // = 143dp), so the gradient overlays the lower part of the image. Only its bottom
            // corners are rounded, matching the cover's 8dp clip.
            AppText(
                bean.lookViewStr ?: "",
                Modifier.padding(top = 127.dp).fillMaxWidth().background(
                    Brush.verticalGradient(listOf(Color(0x00000000), Color(0x4d000000))),
                    RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 8.dp, bottomEnd = 8.dp)
                ), Color.White, 12.sp, null
            )
            // A null title shows as empty text, and a long one is cut to a single line with an
            // ellipsis.
            Text(
                text = bean.playletName ?: "",
                modifier = Modifier.padding(horizontal = 5.dp).align(Alignment.BottomCenter),
                color = TextPrimary,
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Box stacks its children in order, so the tag is drawn last, over the cover at the
            // top-start corner, 4dp in.
            ResImage(
                Modifier.padding(start = 4.dp).size(29.dp, 32.dp),
                when (index) {
                    0 -> R.drawable.ic_playlet_search_tag_one
                    1 -> R.drawable.ic_playlet_search_tag_two
                    else -> R.drawable.ic_playlet_search_tag_three
                }
            )
        }
    }
}
