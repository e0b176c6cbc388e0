/*
 * Draws one row of a lazy grid, in two forms. The top-level composable puts a fixed 13 dp icon
 * before a styled AnnotatedString. The class's invoke draws a per-item icon and a one-line label.
 * Both pick their entry from the list they are given using the grid index, so that index must lie
 * inside the list.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.main.R
import theme.ThemeColors
import app.core.ComposeLocalImage
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.ui.text.style.TextOverflow
import unnamed.AppColors
import app.core.ComposeViewExt

@Composable
fun GridItemContent(
    items: List<AnnotatedString>,
    scope: LazyGridItemScope,
    index: Int,
) {
    // items[index] throws IndexOutOfBoundsException when the index is outside the list, for
    // example index 3 with three items.
    val textIndex = items[index]
    val modifier = Modifier
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        ComposeLocalImage(
            Modifier.size(13.dp),
            R.drawable.random_reduction_vip_item_icon,
        )
        // The 3 dp gap keeps the text from touching the icon.
        Spacer(modifier = Modifier.width(3.dp))
        Text(text = textIndex, color = ThemeColors.textColor(), fontSize = 13.sp)
    }
}

/**
 * Holds the list once, so invoke only needs the row index and can be passed as the item body; each
 * pair's first value is the drawable to show.
 */
class GridItemContent(
    private val dataItems: List<Pair<Int, String>>
) {
    @Composable
    operator fun invoke(
        gridItemScope: LazyGridItemScope,
        rowIndex: Int
    ) {
        // Each item holds an icon resource id and its label
        val currentItem = dataItems[rowIndex]

        Row(
            modifier = Modifier
                .padding(start = 12.dp)
                .height(32.5.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            unnamed.ResourceImage(drawableRes = currentItem.first)
            // The label stays on one line and ends in an ellipsis when it is too long, so it fits
            // inside the fixed 32.5 dp row.
            Text(
                text = currentItem.second,
                fontSize = 13.sp,
                color = AppColors.primaryTextColor(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
