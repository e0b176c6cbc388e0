/*
 * Draws one tappable row of a lazy list for the area at a given index and sends taps to
 * SelectAreaAction. The row has no background shading, so selection shows only through the accent
 * colour and bold weight of the text.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.bean.Areas
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors

internal class AreaTextItemComposable(
    private val areaList: List<Areas>,
    private val activity: LocationSelectActivity,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val areas = areaList[index]
        // Remembered per activity and areas pair, so the click lambda keeps its identity across
        // recompositions.
        val action = remember(activity, areas) {
            SelectAreaAction(activity, areas)
        }
        Box(
            modifier = Modifier
                .defaultMinSize(minHeight = 39.dp)
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
                .clickableNoRipple(onClick = action),
            contentAlignment = Alignment.TopStart
        ) {
            // The text is centred vertically at the start edge inside the box, which is at least
            // 39dp tall; a null title shows as empty text.
            Text(
                text = areas.title ?: "",
                modifier = Modifier.align(Alignment.CenterStart),
                color = if (areas.selected) ThemeColors.accentText() else Color(0xff3e3e3e),
                fontSize = 14.sp,
                fontWeight = if (areas.selected) FontWeight.Bold else null
            )
        }
    }
}
