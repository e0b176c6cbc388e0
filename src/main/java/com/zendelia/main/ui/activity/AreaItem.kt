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

/**
 * Renders one row of areaList; the index must lie within that list or indexing throws.
 */
internal class AreaItem(
    private val areaList: List<Areas>,
    private val activity: LocationSelectActivity,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val area = areaList[index]
        // Keyed on activity and area, so the click action is rebuilt only when either changes.
        val onSelect = remember(activity, area) { AreaItemClickAction(activity, area) }

        // The row is at least 39dp tall.
        Box(
            modifier = Modifier
                .defaultMinSize(minHeight = 39.dp)
                .fillMaxWidth()
                .background(ThemeColors.background())
                .padding(horizontal = 10.dp)
                .clickableNoRipple(onClick = onSelect),
            contentAlignment = Alignment.TopStart,
        ) {
            // Selected rows use the theme's selected color and bold; others use a fixed gray at
            // normal weight.
            Text(
                text = area.title.orEmpty(),
                modifier = Modifier.align(Alignment.CenterStart),
                color = if (area.selected) ThemeColors.selectedText() else Color(0xFF3E3E3E),
                fontSize = 14.sp,
                fontWeight = if (area.selected) FontWeight.Bold else null,
            )
        }
    }
}
