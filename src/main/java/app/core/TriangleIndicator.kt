package app.core

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import theme.ThemeColors

/** A downward triangle under a tip card, in the card's colour, pointing at what the tip is about. */
@Composable
fun TriangleIndicator(modifier: Modifier = Modifier, color: Color = ThemeColors.tagBackground) {
    Canvas(modifier) {
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(size.width, 0f)
            lineTo(size.width / 2, size.height)
            close()
        }
        drawPath(path, color)
    }
}
