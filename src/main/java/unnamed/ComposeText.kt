package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.core.CenterText
import app.core.ComposeLocalImage
import theme.ThemeColors

/** A text centred in its box (same as [CenterText]). */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ThemeColors.textPrimary(),
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight? = null,
) = CenterText(text, modifier, color, fontSize, fontWeight)

/** A text centred in its box (same as [CenterText]). */
@Composable
fun CommonText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ThemeColors.textPrimary(),
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight? = null,
) = CenterText(text, modifier, color, fontSize, fontWeight)

/** A drawable from res (same as [ComposeLocalImage]). */
@Composable
fun ResImage(
    modifier: Modifier = Modifier,
    resId: Int = 0,
    colorFilter: ColorFilter? = null,
    alpha: Float = DefaultAlpha,
    contentScale: ContentScale = ContentScale.Fit,
    rsId: Int = 0,
) = ComposeLocalImage(modifier, if (resId != 0) resId else rsId, colorFilter, contentScale, alpha)
