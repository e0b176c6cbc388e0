/*
 * Draws one area as a clickable, full-width text row in a lazy list. Unlike AreaItemContent, every
 * click passes the item to selectAndSync, reports the view model's selectedArea through
 * selectBlock, and goes back, whatever the id. Selected items use the selected colour in bold.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.common.util.clickableNoRipple

class AreaItemRowContent(
    private val list: List<com.zendelia.base.bean.Areas>,
    private val activity: com.zendelia.main.ui.activity.LocationSelectActivity2
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Throws if index is outside the list, so the item count given to the lazy list must match
        // list.size.
        val data = list[index]

        val selectAreasItemModifier = Modifier
            .defaultMinSize(minHeight = 39.dp)
            .fillMaxWidth()
            .padding(horizontal = 10.dp)
            .clickableNoRipple(
                onClick = remember(activity, data) {
                    {
                        com.zendelia.main.ui.activity.LocationSelectActivity2.viewModelOf(activity).selectAndSync(data)
                        // This is read after selectAndSync(data) has run, so the value reported is
                        // whatever the view model holds after that call.
                        val selectArea = com.zendelia.main.ui.activity.LocationSelectActivity2.viewModelOf(activity).selectedArea
                        if (selectArea != null) {
                            val popChanged = com.zendelia.main.ui.activity.LocationSelectActivity2.viewModelOf(activity).selectBlock.value
                            // The report is skipped when either the selection or the callback is
                            // null.
                            popChanged?.invoke(true, selectArea)
                        }
                        // Back navigation runs on every click, even when nothing was reported.
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                }
            )
        Box(
            modifier = selectAreasItemModifier
        ) {
            androidx.compose.material3.Text(
                text = data.title ?: "",
                modifier = Modifier.align(Alignment.CenterStart),
                color = if (data.selected) theme.ThemeColors.selectedColor() else theme.ThemeColors.normalColor(),
                fontSize = 14.sp,
                fontWeight = if (data.selected) FontWeight.Bold else null
            )
        }
    }
}
