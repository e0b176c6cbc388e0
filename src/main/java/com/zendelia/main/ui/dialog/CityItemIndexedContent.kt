/*
 * Draws one row of a lazy list of LocationsBean entries and is used as the item content lambda,
 * called with the row index. The shared cityIndex state holds the highlighted row. A click writes
 * this row's index into it, and each row that reads it recomposes. Only the row whose index
 * matches gets the selected background, primary text colour and a 2dp accent bar.
 */
package com.zendelia.main.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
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
import com.zendelia.base.bean.LocationsBean
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors
import kotlinx.coroutines.CoroutineScope

/**
 * 地区-市 UI
 */
class CityItemIndexedContent(
    private val list: List<LocationsBean>,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val cityIndex: MutableIntState
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override operator fun invoke(lazyItem: LazyItemScope, index: Int) {
        // index must lie within list; list[index] throws for any other value.
        val item = list[index]
        @Composable
        fun provinceClickAction(): () -> Unit {
            // coroutineScope and listState serve only as remember keys, so the click lambda is
            // rebuilt when index, scope or list state changes; the lambda itself only sets
            // cityIndex.
            return remember(index, coroutineScope, listState) {
                {
                    cityIndex.intValue = index
                }
            }
        }
        Box(Modifier
            .height(38.dp)
            .fillMaxWidth()
            .background(if (cityIndex.intValue == index) ThemeColors.selectedBackground() else Color.White)
            .clickableNoRipple(onClick = provinceClickAction()), Alignment.TopStart) {
            Text(item.title, Modifier
                .padding(horizontal = 10.dp)
                .align(Alignment.CenterStart), if (cityIndex.intValue == index) ThemeColors.primary() else ThemeColors.textDefault(), fontSize = 13.sp)
            // Example: with cityIndex at 2, only row 2 draws this 2dp by 17dp bar at its start
            // edge; every other row shows just the white background and default text colour.
            if (cityIndex.intValue == index) Box(Modifier
                .width(2.dp)
                .align(Alignment.CenterStart)
                .height(17.dp)
                .background(ThemeColors.primary(), RoundedCornerShape(1.dp)))
        }
    }
}
