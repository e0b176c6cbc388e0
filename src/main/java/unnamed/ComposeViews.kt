package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.CenterText
import app.core.ComposeImage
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

/** Main text colour (same as [ThemeColors.textPrimary]). */
val TextPrimary = ThemeColors.textPrimary

/** Secondary text colour (same as [ThemeColors.textSecondary]). */
val TextSecondary = ThemeColors.textSecondary

/** Horizontal gap of [offsetX]. */
@Composable
fun HorizontalSpacer(offsetX: Dp = 0.dp) = Spacer(Modifier.width(offsetX))

/** Vertical gap of [offsetY]. */
@Composable
fun VerticalSpacer(offsetY: Dp = 0.dp) = Spacer(Modifier.height(offsetY))

/** Horizontal gap of [width]. */
@Composable
fun HorizontalSpace(width: Dp = 0.dp) = Spacer(Modifier.width(width))

/** Vertical gap of [height]. */
@Composable
fun VerticalSpace(height: Dp = 0.dp) = Spacer(Modifier.height(height))

/** A drawable from res (same as [ComposeLocalImage]). */
@Composable
fun DrawableImage(modifier: Modifier = Modifier, resId: Int = 0) = ComposeLocalImage(modifier, resId)

/** A drawable from res (same as [ComposeLocalImage]). */
@Composable
fun ResourceImage(
    modifier: Modifier = Modifier,
    id: Int = 0,
    colorFilter: ColorFilter? = null,
    drawableRes: Int = 0,
) = ComposeLocalImage(modifier, if (id != 0) id else drawableRes, colorFilter)

/** An image from a URL (same as [ComposeImage]). */
@Composable
fun NetworkImage(
    imageUrl: Any? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
) = ComposeImage(imageUrl, modifier, contentScale)

/** An image from a URL with an optional res [placeholder] (same as [ComposeImage]). */
@Composable
fun NetImage(
    url: Any? = null,
    modifier: Modifier = Modifier,
    placeholder: Int = 0,
    contentScale: ContentScale = ContentScale.Crop,
    imageUrl: Any? = null,
    model: Any? = null,
    placeHolderId: Int = 0,
) = ComposeImage(url ?: imageUrl ?: model, modifier, contentScale, if (placeholder != 0) placeholder else placeHolderId)
