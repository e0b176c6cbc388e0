package core

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import theme.ThemeColors

/** A triangle pointing up, in the tip card's colour: the tail joining a tip to what it points at. */
@Composable
fun CreatePolygonView(modifier: Modifier = Modifier, color: Color = ThemeColors.cardBackground()) {
    Canvas(modifier) {
        val tail = Path().apply {
            moveTo(size.width / 2, 0f)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            close()
        }
        drawPath(tail, color)
    }
}
