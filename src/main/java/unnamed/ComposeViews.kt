package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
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

/**
 * A text with an icon: above it ([topIcon]), before it ([startIcon] and the other start names) or
 * after it ([endDrawableId]), [iconSpacing] apart.
 */
@Composable
fun IconText(
    modifier: Modifier = Modifier,
    text: String = "",
    textStyle: TextStyle = TextStyle.Default,
    topIcon: Int = 0,
    startIcon: Int = 0,
    endDrawableId: Int = 0,
    iconSpacing: Dp = 4.dp,
    style: TextStyle? = null,
    textContent: String = "",
    textString: String = "",
    leftIcon: Int = 0,
    leftImageRes: Int = 0,
    leadingIcon: Int = 0,
    leftImageSpace: Dp = Dp.Unspecified,
    leadingIconSize: Dp = Dp.Unspecified,
    endSpacing: Dp = 0.dp,
    topPadding: Dp = 0.dp,
    centerHorizontal: Dp = Dp.Unspecified,
) {
    val words = listOf(text, textContent, textString).firstOrNull { it.isNotEmpty() } ?: ""
    val shownStyle = style ?: textStyle
    val gap = listOf(leftImageSpace, leadingIconSize, centerHorizontal).firstOrNull { it != Dp.Unspecified } ?: iconSpacing
    val start = listOf(startIcon, leftIcon, leftImageRes, leadingIcon).firstOrNull { it != 0 } ?: 0
    if (topIcon != 0) {
        Column(modifier.padding(top = topPadding, end = endSpacing), horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painterResource(topIcon), contentDescription = null)
            Spacer(Modifier.height(gap))
            Text(text = words, style = shownStyle)
        }
    } else {
        Row(modifier.padding(top = topPadding, end = endSpacing), verticalAlignment = Alignment.CenterVertically) {
            if (start != 0) {
                Image(painterResource(start), contentDescription = null)
                Spacer(Modifier.width(gap))
            }
            Text(text = words, style = shownStyle)
            if (endDrawableId != 0) {
                Spacer(Modifier.width(gap))
                Image(painterResource(endDrawableId), contentDescription = null)
            }
        }
    }
}

// life circle
val ThemeColor = ThemeColors.primary
val FollowedColor = ThemeColors.textHint
object TextColors {
    fun primary() = ThemeColors.textPrimary
    fun secondary() = ThemeColors.textSecondary
}
