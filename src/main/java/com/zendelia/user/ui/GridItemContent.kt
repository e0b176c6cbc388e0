/*
 * Draws one lazy-grid cell as a fixed-height row. The row holds a left gap, a small drawable icon
 * and the annotated string taken from the list at the given index. The caller supplies the list,
 * the row height and the index.
 */
package com.zendelia.user.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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
import com.zendelia.user.R
import theme.ThemeColors
import app.core.ComposeLocalImage
import app.core.WidthSpacer

@Composable
internal fun LazyGridItemScope.GridItemContent(
    list: List<AnnotatedString>,
    dp: Int,
    index: Int
) {
    // The Int height becomes dp directly; for example, 30 gives a 30.dp row, and the 13.dp icon
    // and the 13.sp text are centred vertically in it.
    Row(
        modifier = Modifier.height(dp.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // list[index] throws if index is outside the list, so callers must pass an index within
        // its bounds.
        list[index].let {
            // Horizontal spacing is 8.dp passed to WidthSpacer before the icon, then a 3.dp Spacer
            // between the icon and the text.
            8.dp.WidthSpacer()
            ComposeLocalImage(
                Modifier
                    .size(13.dp),
                R.drawable.ic_doct)
            Spacer(Modifier.width(3.dp))
            Text(
                text = it,
                color = ThemeColors.primaryText(),
                fontSize = 13.sp

            )
        }

    }
}
