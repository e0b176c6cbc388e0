/*
 * Draws one row of the city list shown inside SelectedCityDialog, taking the item at the lazy-item
 * index. The highlight comes from each item's own selected flag rather than from the shared index
 * states. A click first resets provinceIndex to 0. It then posts the tapped item to the dialog
 * under event code 11200, and finally dismisses the dialog.
 */
package com.zendelia.main.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeLocalImage
import app.core.WidthSpacer
import com.zendelia.base.bean.LocationsBean
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import theme.ThemeColors

/**
 * 地区弹窗
 * @property list List<LocationsBean>
 * @property dialog SelectedCityDialog
 * @property provinceIndex MutableIntState
 * @property cityIndex MutableIntState
 */
class CityRowItemContent(
    private val list: List<LocationsBean>,
    private val dialog: SelectedCityDialog,
    private val provinceIndex: MutableIntState,
    private val cityIndex: MutableIntState
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override operator fun invoke(lazyItem: LazyItemScope, index: Int) {
        val item = list[index]
        @Composable
        fun cityClickAction(): () -> Unit {
            // Keyed on item and dialog, so an unchanged row keeps the same lambda across
            // recompositions.
            return remember(item, dialog) {
                {
                    // The province selection returns to the first entry before the result is
                    // posted and the dialog is closed.
                    provinceIndex.intValue = 0
                    dialog.postEventResult(11200, item)
                    dialog.dismiss()
                }
            }
        }
        Row(Modifier
            .height(38.dp)
            .fillMaxWidth()
            .clickableNoRipple(interval = 0L, onClick = cityClickAction()), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // The bar is drawn on every row, in primary colour when selected and white otherwise,
            // so selected and unselected rows keep the same text offset.
            Box(Modifier
                .width(2.dp)
                .height(17.dp)
                .background(if (item.selected) ThemeColors.primary() else Color.White, RoundedCornerShape(1.dp)))
            WidthSpacer(8.dp)
            Text(item.title, Modifier.weight(1f), if (item.selected) ThemeColors.primary() else ThemeColors.textDefault(), fontSize = 13.sp)
            // The check icon switches between selected and unselected drawables according to
            // item.selected.
            ComposeLocalImage(Modifier
                .padding(start = 4.dp, end = 10.dp)
                .size(17.dp), resId = if (item.selected) R.drawable.ic_check_select else R.drawable.ic_check_unselect)
        }
    }
}
