/*
 * Groups composables under one object so callers can write ComposeViews.AppText and the like. Each
 * member forwards to a top-level function or to app.core, often with fewer parameters. Some
 * members also have different defaults.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.core.ComposeEditText
import theme.ThemeColors

/** The views of [ComposeViews.kt] under one name, as the group-discovery screen calls them. */
object ComposeViews {
    /**
     * Unlike top-level AppText, the default colour here is white, so leaving out color gives white
     * text.
     */
    @Composable
    fun AppText(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.White,
        fontSize: TextUnit = 14.sp,
        fontWeight: FontWeight? = null,
    ) = unnamed.AppText(text, modifier, color, fontSize, fontWeight)

    /**
     * contentScale is passed by name because the top-level ResImage takes colorFilter and alpha
     * before it.
     */
    @Composable
    fun ResImage(modifier: Modifier = Modifier, resId: Int = 0, contentScale: ContentScale = ContentScale.Fit) =
        unnamed.ResImage(modifier, resId, contentScale = contentScale)

    /**
     * url fills NetImage's first parameter. No placeholder is used (it stays 0), and the image is
     * cropped.
     */
    @Composable
    fun NetImage(url: Any?, modifier: Modifier = Modifier) = unnamed.NetImage(url, modifier)

    /**
     * Draws the same gap as top-level HorizontalSpace, under a shorter name.
     */
    @Composable
    fun HSpacer(width: Dp) = Spacer(Modifier.width(width))

    /** A one-line text field showing [hint] (in [hintStyle]) while empty. */
    @Composable
    fun HintTextField(
        value: String,
        textStyle: TextStyle,
        modifier: Modifier,
        hint: String,
        hintStyle: TextStyle = TextStyle(color = ThemeColors.textHint()),
        onValueChange: (String) -> Unit,
    ) = ComposeEditText(value, textStyle, modifier, hint, hintStyle, onValueChange = onValueChange)
}
