package widget

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.ThemeColors

/**
 * [content] in a box at most [maxHeight] tall. The content scrolls itself with [scrollState]; while
 * it can scroll, a thin bar at the right edge shows which part of it is in view.
 */
@Composable
fun VerticalScrollBar(
    modifier: Modifier = Modifier,
    maxHeight: Dp,
    scrollState: ScrollState,
    content: @Composable () -> Unit
) {
    Box(
        modifier
            .heightIn(max = maxHeight)
            .drawWithContent {
                drawContent()
                val max = scrollState.maxValue
                if (max > 0 && max != Int.MAX_VALUE) {
                    val total = size.height + max
                    val barHeight = size.height * size.height / total
                    val top = (size.height - barHeight) * scrollState.value / max
                    val width = 3.dp.toPx()
                    drawRect(ThemeColors.textHint, Offset(size.width - width, top), Size(width, barHeight))
                }
            }
    ) {
        content()
    }
}
