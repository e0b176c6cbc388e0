/*
 * Draws one tappable row of a lazy list for the area at a given index, shading it when selected
 * and sending taps to ClearSelectionAction. The instance holds the list and activity, and each
 * call reads areaList[index], so the index must be within the list's bounds.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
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

internal class AreaBackgroundItemComposable(
    private val areaList: List<Areas>,
    private val activity: LocationSelectActivity,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val areas = areaList[index]
        // Keyed on activity and areas, so recomposition reuses the same action object until either
        // changes, which keeps the click handler stable.
        val action = remember(activity, areas) {
            ClearSelectionAction(activity, areas)
        }
        // Selected rows get the accent background and bold accent text; other rows are white with
        // dark gray text in the default weight.
        Box(
            modifier = Modifier
                .defaultMinSize(minHeight = 39.dp)
                .fillMaxWidth()
                .background(if (areas.selected) ThemeColors.accentBackground() else Color.White)
                .padding(horizontal = 10.dp)
                .clickableNoRipple(onClick = action),
            contentAlignment = Alignment.TopStart
        ) {
            // A null title is shown as an empty string.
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
