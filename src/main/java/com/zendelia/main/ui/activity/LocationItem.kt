/*
 * Draws one row of a lazy list of locations, looking up the bean by row index and showing a
 * coloured bar plus a single-line title. The bean's selected flag picks the accent or plain
 * colours. A tap hands the activity and the bean to LocationClickAction.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendelia.base.bean.LocationsBean

import kotlin.jvm.functions.Function4

import unnamed.ColorAccent
import unnamed.ColorTextNormal
import unnamed.HorizontalSpacer
import unnamed.click

/**
 * Row content for one entry of a lazy list of locations. It is called with the item scope and the
 * row index.
 */
class LocationItem(
    private val locations: List<LocationsBean>,
    private val activity: JobGroupDistributionActivity
) : @Composable (LazyItemScope, Int) -> Unit {

    /**
     * Only the index is used; the item scope is ignored, so index must be a valid position in
     * locations or the lookup throws.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val data = locations[index]
        // The whole 38dp-high, full-width row is the tap target, not just the text.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .height(38.dp)
                .fillMaxWidth()
                .click(interval = 0L, onClick = LocationClickAction(activity, data))
        ) {
            // A 2dp by 17dp marker bar that is accent-coloured for the selected location and white
            // otherwise.
            Box(
                modifier = Modifier
                    .width(2.dp)
                    .height(17.dp)
                    .background(
                        color = if (data.selected) ColorAccent else Color.White,
                        shape = RoundedCornerShape(1.dp)
                    )
            )

            HorizontalSpacer(10.dp)

            // Weight 1f lets the title take the row width left after the bar and spacer; long
            // titles stay on one line and end in an ellipsis.
            Text(
                text = data.title,
                modifier = Modifier.weight(1f),
                fontSize = 13.sp,
                color = if (data.selected) ColorAccent else ColorTextNormal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

}
