/*
 * Adds one lazy-list row per job type bean, showing its classification label and styling the row
 * by the bean's selected flag. Tapping a row only reports the bean through onSelect and changes no
 * selected flag here, so the highlight moves only once the caller passes beans with updated flags.
 * A selected row gets a tinted background, a short accent bar at its start and a bold
 * accent-coloured label. A small dot marks a row whose children hold a selection, and an icon
 * marks category 1.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import app.core.ComposeLocalImage
import theme.ThemeColors

/**
 * Being an extension on LazyListScope, this must be called inside a lazy list's content block, and
 * rows follow the list's order.
 */
fun LazyListScope.jobTypeItem(list: List<JobTypeBean>, onSelect: (JobTypeBean) -> Unit) {
    // The index serves only to round the first row's top-start corner when it is selected: index 0
    // selected gets an 8dp corner, while index 3 selected stays rectangular.
    itemsIndexed(list) { index, typeBean ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = if (typeBean.selected) ThemeColors.selectedBackgroundColor() else Color.Transparent,
                    shape = if (typeBean.selected && index == 0) RoundedCornerShape(
                        topStart = 8.dp
                    ) else RectangleShape
                )
                .padding(0.dp, 10.dp)
                .clickableNoRipple {
                    onSelect(typeBean)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The accent bar is 2dp by 17dp and sits centred on the row's start edge, drawn only
            // for the selected row.
            if (typeBean.selected) {
                Spacer(
                    modifier = Modifier
                        .size(2.dp, 17.dp)
                        .background(ThemeColors.primaryColor())
                        .align(Alignment.CenterStart)
                )
            }
            // The dot below aligns to the top end of this centred inner box, so it sits at the
            // label's corner rather than the row's.
            Box(modifier = Modifier.align(Alignment.Center)) {
                // A child counts as selected when it is a selected leaf or has a selected child of its own
                val selected =
                    typeBean.childList?.find { child ->
                        (child.childList.isNullOrEmpty() && child.selected) || child.childList?.find { item -> item.selected } != null
                    }
                // Only two levels below the bean are checked, and a null or empty childList gives
                // null, so no dot. For example, a child with children [a, b] where b is selected
                // counts even if the child itself is not selected, but a selected child whose own
                // children are all unselected does not count.
                if (selected != null) {
                    Spacer(
                        modifier = Modifier
                            .size(6.dp)
                            .background(ThemeColors.primaryColor(), shape = RoundedCornerShape(6.dp))
                            .align(Alignment.TopEnd)
                    )
                }
                // The 4dp top and side padding makes the inner box, and so the dot's corner,
                // extend 4dp beyond the label.
                Row(
                    modifier = Modifier.padding(
                        start = 4.dp,
                        end = 4.dp,
                        top = 4.dp
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // A null classification shows as an empty label; a null fontWeight leaves the
                    // text at its default weight.
                    Text(
                        text = typeBean.classification ?: "",
                        color = if (typeBean.selected) ThemeColors.primaryColor() else ThemeColors.secondaryColor(),
                        fontSize = 13.sp,
                        fontWeight = if (typeBean.selected) FontWeight.Bold else null
                    )
                    // Only category 1 gets the 15dp icon after the label; any other value shows
                    // none.
                    if (typeBean.category == 1) {
                        ComposeLocalImage(
                            modifier = Modifier.size(15.dp),
                            resId = R.drawable.mian_select_job_type_hot_recommend_icon
                        )
                    }
                }
            }

        }
    }
}
