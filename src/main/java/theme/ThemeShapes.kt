package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** The rounded shapes the screens draw cards and sheets with. */
object ThemeShapes {
    fun card(radius: Dp) = RoundedCornerShape(radius)

    fun roundedShape(radius: Dp) = RoundedCornerShape(radius)
}
