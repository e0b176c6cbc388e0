/*
 * Draws one item of the area list on LocationSelectActivity for the area at the given index. The
 * whole column is clickable and runs an AreaClickAction for this activity and area, remembered per
 * activity and item pair. Inside, a row shows each string returned by the view model's searchAreas
 * for the area's title, followed by a full-width divider. A piece exactly equal to the view
 * model's current searchText uses the selected text color, and all others use the normal color.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.bean.Areas
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors

internal class AreaTabsItem(
    private val areaList: List<Areas>,
    private val activity: LocationSelectActivity,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within areaList, or this throws.
        val item = areaList[index]
        val onClick = remember(activity, item) { AreaClickAction(activity, item) }

        Column(
            modifier = Modifier.clickableNoRipple(onClick = onClick),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // searchAreas runs again on every recomposition. A null title is passed as an
                // empty string, and each returned string becomes a separate Text with 14 dp above
                // and below.
                activity.getViewModel().searchAreas(item.title.orEmpty()).forEach { name ->
                    Text(
                        text = name,
                        modifier = Modifier.padding(top = 14.dp, bottom = 14.dp),
                        color = if (name == activity.getViewModel().searchText) {
                            ThemeColors.selectedText()
                        } else {
                            ThemeColors.normalText()
                        },
                        fontSize = 15.sp,
                    )
                }
            }
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = ThemeColors.divider(),
            )
        }
    }
}
