/*
 * Draws one lazy-grid cell for the job type at a given index as a fixed-height button. The cell's
 * look comes from the bean's selected flag, and taps hand the bean to the supplied callback.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors
import app.core.ComposeButton

class JobTypeGridItem(
    private val list: MutableList<JobTypeBean>,
    private val height: Int,
    private val onClick: (JobTypeBean) -> Unit
) {

    /**
     * index must lie in 0 until list.size, otherwise list[index] throws; height is read as dp.
     */
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = list[index]
        // Selected items get the first background color, the primary content color and bold text,
        // and others get the second background, secondary color and default weight. A null
        // classification shows as empty text, cut to one ellipsized line.
        ComposeButton(
            text = item.classification ?: "",
            modifier = Modifier
                .background(
                    if (item.selected) Color(0x1A1BCB9B) else Color(0xFFF3F3F3),
                    RoundedCornerShape(4.dp)
                )
                .fillMaxWidth()
                .height(height.dp)
                .clickableNoRipple { onClick(item) },
            contentColor = if (item.selected) ThemeColors.primary() else ThemeColors.textSecondary(),
            textSize = 12.sp,
            fontWeight = if (item.selected) FontWeight.Bold else null,
            maxLines = 1,
            textOverflow = TextOverflow.Ellipsis
        )
    }

}
