/*
 * Each composable first reduces its alias parameters to one value by taking the first non-default
 * entry in the order the parameters are listed, so an earlier name wins when a caller sets two.
 * Int ids count as set when non-zero, colours and text sizes when not Unspecified, Dp values when
 * non-zero, and strings when non-empty. The piece then draws with foundation and material3
 * primitives, or with Coil's AsyncImage for images from a URL or file. No piece keeps state of its
 * own beyond a remembered interaction source in the text field, and ComposeViewExt only forwards
 * narrower signatures to the top-level functions.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import theme.ThemeColors

/*
 * The app's shared Compose pieces: images from res or a URL, spacers, text buttons, an input
 * field and the dialog frame. The screens name the same argument in several ways (resId, id,
 * res, imgRes …), so each piece takes every name its callers use and reads the one given.
 */

private fun firstSet(vararg ids: Int): Int = ids.firstOrNull { it != 0 } ?: 0

/**
 * Color.Unspecified marks a colour argument as not given, so the first colour the caller actually
 * passed is returned, or Unspecified if none was.
 */
private fun firstColor(colors: List<Color>): Color = colors.firstOrNull { it != Color.Unspecified } ?: Color.Unspecified

/**
 * Sizes follow the same rule as colours: the first size that is not Unspecified wins, else
 * Unspecified is returned, which leaves the Text style's own size in force.
 */
private fun firstSize(sizes: List<TextUnit>): TextUnit = sizes.firstOrNull { it != TextUnit.Unspecified } ?: TextUnit.Unspecified

/** A drawable or mipmap from res. */
@Composable
fun ComposeLocalImage(
    modifier: Modifier = Modifier,
    resId: Int = 0,
    colorFilter: ColorFilter? = null,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    radiusValue: Dp = 0.dp,
    dx: ColorFilter? = null,
    id: Int = 0, res: Int = 0, imageRes: Int = 0, imgId: Int = 0, imageId: Int = 0, img: Int = 0,
    imgRes: Int = 0, imgResId: Int = 0, imageResId: Int = 0, localImageResId: Int = 0, localResId: Int = 0,
    localRes: Int = 0, mLocalResId: Int = 0, data: Int = 0, model: Int = 0, image: Int = 0, drawableId: Int = 0,
    drawableRes: Int = 0, drawId: Int = 0, resIcon: Int = 0, resource: Int = 0, resourceId: Int = 0, src: Int = 0,
    ison: Int = 0, picture: Int = 0, rsId: Int = 0,
) {
    // Precedence follows this list: with resId = 0 and img = 5, resId, id, res and the rest are
    // skipped until img, so painterId is 5.
    val painterId = firstSet(
        resId, id, res, imageRes, imgId, imageId, img, imgRes, imgResId, imageResId, localImageResId, localResId,
        localRes, mLocalResId, data, model, image, drawableId, drawableRes, drawId, resIcon, resource, resourceId,
        src, ison, picture, rsId
    )
    // The image is clipped only for a positive radius, and colorFilter takes priority, so dx
    // applies only when colorFilter is null.
    Image(
        painter = painterResource(painterId),
        contentDescription = null,
        modifier = if (radiusValue > 0.dp) modifier.clip(RoundedCornerShape(radiusValue)) else modifier,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter ?: dx,
    )
}

/** An image from a URL, file or res id (Coil); [resId] shows while there is nothing to load. */
@Composable
fun ComposeImage(
    data: Any? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    resId: Int = 0,
    imgUrl: Any? = null,
    url: Any? = null,
    model: Any? = null,
) {
    // The first non-null of the four model names is loaded, so data wins over imgUrl, url and
    // model.
    val source = data ?: imgUrl ?: url ?: model
    // An empty string counts as having no source, just like null.
    val empty = source == null || (source is String && source.isEmpty())
    // The local res image is used only when there is no source and a fallback id exists; with no
    // source and resId = 0, AsyncImage still runs, with a null placeholder.
    if (empty && resId != 0) {
        ComposeLocalImage(modifier, resId, contentScale = contentScale)
    } else {
        // The same res image serves as both the loading placeholder and the error image.
        val placeholder = if (resId != 0) painterResource(resId) else null
        AsyncImage(
            model = source,
            contentDescription = null,
            modifier = modifier,
            placeholder = placeholder,
            error = placeholder,
            contentScale = contentScale,
        )
    }
}

/** Vertical gap of [height], optionally filled with [color]. */
@Composable
fun HeightSpacer(
    height: Dp = 0.dp,
    color: Color = Color.Unspecified,
    dp: Dp = 0.dp,
    space: Dp = 0.dp,
    spaceH: Dp = 0.dp,
) {
    // The first non-zero gap among the four names is used; for example, height = 0.dp with space =
    // 8.dp gives 8.dp.
    val gap = listOf(height, dp, space, spaceH).firstOrNull { it != 0.dp } ?: 0.dp
    // A background is drawn only when a colour was given, so by default the gap is transparent.
    Spacer(if (color == Color.Unspecified) Modifier.height(gap) else Modifier.height(gap).background(color))
}

/** Vertical gap of this size. */
@Composable
fun Dp.HeightSpacer() = HeightSpacer(height = this)

/** Horizontal gap of [width]. */
@Composable
fun WidthSpacer(
    width: Dp = 0.dp,
    dp: Dp = 0.dp,
    space: Dp = 0.dp,
) {
    // The width is taken from the first non-zero of width, dp and space, or 0.dp when none is set.
    Spacer(Modifier.width(listOf(width, dp, space).firstOrNull { it != 0.dp } ?: 0.dp))
}

/** Horizontal gap of this size. */
@Composable
fun Dp.WidthSpacer() = WidthSpacer(width = this)

/**
 * A text centred in a box; the caller's [modifier] gives the size, background and click, so it
 * serves as a button or a tag.
 */
@Composable
fun ComposeButton(
    text: String = "",
    modifier: Modifier = Modifier,
    textColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign = TextAlign.Center,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    textOverflow: TextOverflow = TextOverflow.Clip,
    textStyle: TextStyle = TextStyle.Default,
    color: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    childColor: Color = Color.Unspecified,
    colorRes: Color = Color.Unspecified,
    textSize: TextUnit = TextUnit.Unspecified,
    textFontSize: TextUnit = TextUnit.Unspecified,
    textWeight: FontWeight? = null,
    btnText: String = "",
) {
    // The text colour is resolved from five alias names in order, so textColor wins over color,
    // contentColor, childColor and colorRes.
    val chosenColor = firstColor(listOf(textColor, color, contentColor, childColor, colorRes))
    Box(modifier, contentAlignment = Alignment.Center) {
        // Text's explicit arguments override the style only when they are specified. With no
        // colour argument and no style colour, the text is white. With no size argument, 15.sp is
        // used unless textStyle carries its own size, and in that case Unspecified is passed so
        // the style's size applies. An empty text falls back to btnText.
        Text(
            text = text.ifEmpty { btnText },
            color = if (chosenColor == Color.Unspecified && textStyle.color == Color.Unspecified) Color.White else chosenColor,
            fontSize = firstSize(listOf(fontSize, textSize, textFontSize, if (textStyle.fontSize == TextUnit.Unspecified) 15.sp else TextUnit.Unspecified)),
            fontWeight = fontWeight ?: textWeight,
            textAlign = textAlign,
            lineHeight = lineHeight,
            maxLines = maxLines,
            overflow = textOverflow,
            style = textStyle,
        )
    }
}

/** One line of text centred in its box. */
@Composable
fun CenterText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ThemeColors.textPrimary(),
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight? = null,
) {
    Box(modifier, contentAlignment = Alignment.Center) {
        Text(text = text, color = color, fontSize = fontSize, fontWeight = fontWeight, textAlign = TextAlign.Center)
    }
}

/** A text with an icon beside it ([iconID] / [leftImage] before it, [endIcon] after it). */
@Composable
fun ComposeTextView(
    modifier: Modifier = Modifier,
    text: String = "",
    textStyle: TextStyle = TextStyle.Default,
    iconID: Int = 0,
    horizontalSpace: Dp = 0.dp,
    style: TextStyle? = null,
    leftImage: Int = 0,
    leftImagePadding: Dp = 0.dp,
    iconSpace: Dp = 0.dp,
    endIcon: Int = 0,
    paddingBottom: Dp = 0.dp,
) {
    // iconID is preferred over leftImage when both are set.
    val startIcon = firstSet(iconID, leftImage)
    // The gap between icon and text defaults to 4.dp when none of the three spacing names is set.
    val gap = listOf(horizontalSpace, leftImagePadding, iconSpace).firstOrNull { it != 0.dp } ?: 4.dp
    Row(modifier.padding(bottom = paddingBottom), verticalAlignment = Alignment.CenterVertically) {
        // The start gap appears only with a start icon, and the end gap only with an end icon, so
        // text with no icons has no extra spacing.
        if (startIcon != 0) {
            Image(painterResource(startIcon), contentDescription = null)
            WidthSpacer(gap)
        }
        // An explicit style replaces textStyle entirely rather than merging with it.
        Text(text = text, style = style ?: textStyle)
        if (endIcon != 0) {
            WidthSpacer(gap)
            Image(painterResource(endIcon), contentDescription = null)
        }
    }
}

/**
 * A one-line text input: shows [hint] while empty, keeps at most [maxLength] characters, and can
 * show a small icon before the text.
 */
@Composable
fun ComposeEditText(
    value: String = "",
    textStyle: TextStyle = TextStyle.Default,
    modifier: Modifier = Modifier,
    hint: String = "",
    hintTextStyle: TextStyle = TextStyle(color = ThemeColors.textHint()),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    maxLength: Int = Int.MAX_VALUE,
    singleLine: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    text: String = "",
    style: TextStyle? = null,
    hintText: String = "",
    hintContent: String = "",
    placeholder: String = "",
    placeholderText: String = "",
    hintStyle: TextStyle? = null,
    placeholderStyle: TextStyle? = null,
    textHintStyle: TextStyle? = null,
    keyboard: KeyboardOptions? = null,
    leadingResId: Int = 0,
    leftContentRes: Int = 0,
    startCompoundRightDrawable: Int = 0,
    prefix: Int = 0,
    leftContentSize: Int = 16,
    onInputText: ((String) -> Unit)? = null,
    onTextChanged: ((String) -> Unit)? = null,
    onTextChange: ((String) -> Unit)? = null,
    onChange: ((String) -> Unit)? = null,
    onValueChange: (String) -> Unit = {},
) {
    // An empty value shows text instead.
    val current = value.ifEmpty { text }
    // The first non-empty of the five hint names is shown, or nothing when all are empty.
    val hintShown = listOf(hint, hintText, hintContent, placeholder, placeholderText).firstOrNull { it.isNotEmpty() } ?: ""
    val hintShownStyle = hintStyle ?: placeholderStyle ?: textHintStyle ?: hintTextStyle
    val icon = firstSet(leadingResId, leftContentRes, startCompoundRightDrawable, prefix)
    // Only one callback receives edits: the first non-null of the four nullable names, else
    // onValueChange.
    val onInput = onInputText ?: onTextChanged ?: onTextChange ?: onChange ?: onValueChange
    // An edit longer than maxLength is dropped as a whole rather than cut down; with maxLength 11,
    // pasting 12 characters leaves the field unchanged.
    BasicTextField(
        value = current,
        onValueChange = { if (it.length <= maxLength) onInput(it) },
        modifier = modifier,
        textStyle = style ?: textStyle,
        keyboardOptions = keyboard ?: keyboardOptions,
        singleLine = singleLine,
        interactionSource = interactionSource ?: remember { MutableInteractionSource() },
        decorationBox = { inner ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (icon != 0) {
                    // leftContentSize is an Int in dp, so the default 16 gives a 16.dp square
                    // icon.
                    Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(leftContentSize.dp))
                    WidthSpacer(6.dp)
                }
                // The hint and the field share one Box that fills the rest of the row, so the hint
                // sits under the cursor at the start while current is empty.
                Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                    if (current.isEmpty()) Text(text = hintShown, style = hintShownStyle)
                    inner()
                }
            }
        },
    )
}

/** The white rounded dialog frame: a bold title, then the caller's content. */
@Composable
fun CreateDialog(
    width: Dp = 302.dp,
    title: String = "",
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 19.dp),
    cornerRadius: Dp = 10.dp,
    header: String = "",
    tipText: String = "",
    maxWidth: Dp = 0.dp,
    height: Dp = Dp.Unspecified,
    radius: Dp = Dp.Unspecified,
    padding: PaddingValues? = null,
    tittle: String = "",
    onClick: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // A positive maxWidth replaces width; otherwise the default 302.dp applies.
    val sized = modifier.width(if (maxWidth > 0.dp) maxWidth else width)
    // A height is applied only when one is specified, radius overrides cornerRadius when set, and
    // padding replaces contentPadding when non-null.
    Column(
        (if (height != Dp.Unspecified) sized.height(height) else sized)
            .background(Color.White, RoundedCornerShape(if (radius != Dp.Unspecified) radius else cornerRadius))
            .padding(padding ?: contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title comes from the first non-empty of the four names.
        Text(
            text = listOf(title, header, tipText, tittle).firstOrNull { it.isNotEmpty() } ?: "",
            color = ThemeColors.textPrimary(),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
        )
        // A fixed 14.dp gap follows the title. After it, onClick is used as the content slot when
        // given, and content is used otherwise.
        HeightSpacer(14.dp)
        (onClick ?: content)()
    }
}

/** The same pieces called through an object, as some screens do. */
object ComposeViewExt {
    /**
     * Each call is qualified with app.core. so that it reaches the top-level function;
     * unqualified, it would resolve to this object's own member and call itself.
     */
    @Composable
    fun HeightSpacer(height: Dp = 0.dp, color: Color = Color.Unspecified) = app.core.HeightSpacer(height, color)

    @Composable
    fun heightSpacer(height: Dp = 0.dp) = app.core.HeightSpacer(height)

    @Composable
    fun WidthSpacer(width: Dp = 0.dp) = app.core.WidthSpacer(width)

    @Composable
    fun widthSpacer(width: Dp = 0.dp) = app.core.WidthSpacer(width)

    /**
     * The three id names collapse through firstSet with resId first, and colorFilter is passed
     * positionally as the third argument.
     */
    @Composable
    fun ComposeLocalImage(
        modifier: Modifier = Modifier,
        resId: Int = 0,
        colorFilter: ColorFilter? = null,
        resourceId: Int = 0,
        img: Int = 0,
    ) = app.core.ComposeLocalImage(modifier, firstSet(resId, resourceId, img), colorFilter)

    @Composable
    fun composeLocalImage(modifier: Modifier = Modifier, imageId: Int = 0) = app.core.ComposeLocalImage(modifier, imageId)

    @Composable
    fun ResImage(modifier: Modifier = Modifier, resId: Int = 0) = app.core.ComposeLocalImage(modifier, resId)

    /**
     * Unlike the top-level ComposeImage, this takes only a res id and never loads from a URL.
     */
    @Composable
    fun ComposeImage(modifier: Modifier = Modifier, painterRes: Int = 0) = app.core.ComposeLocalImage(modifier, painterRes)

    /**
     * The arguments map by position: textSize becomes fontSize, and color is passed by name so
     * that it follows textColor in precedence.
     */
    @Composable
    fun ComposeButton(
        text: String = "",
        modifier: Modifier = Modifier,
        textColor: Color = Color.Unspecified,
        textSize: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null,
        color: Color = Color.Unspecified,
    ) = app.core.ComposeButton(text, modifier, textColor, textSize, fontWeight, color = color)

    /**
     * label becomes text, color becomes textColor, and size becomes fontSize.
     */
    @Composable
    fun composeButton(
        label: String = "",
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        size: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null,
    ) = app.core.ComposeButton(label, modifier, color, size, fontWeight)

    @Composable
    fun CenterText(
        text: String,
        modifier: Modifier = Modifier,
        textColor: Color = ThemeColors.textPrimary(),
        fontSize: TextUnit = 14.sp,
        fontWeight: FontWeight? = null,
    ) = app.core.CenterText(text, modifier, textColor, fontSize, fontWeight)

    @Composable
    fun CreateDialog(
        width: Dp = 302.dp,
        title: String = "",
        contentPadding: PaddingValues = PaddingValues(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 19.dp),
        content: @Composable ColumnScope.() -> Unit = {},
    ) = app.core.CreateDialog(width, title, contentPadding = contentPadding, content = content)

    /**
     * The two length limits combine to the tighter one; maxLength 20 with maxLen 11 gives 11.
     * Placeholder text is used only when hint is empty, and the three style names are tried in the
     * order they are listed.
     */
    @Composable
    fun ComposeEditText(
        value: String = "",
        textStyle: TextStyle = TextStyle.Default,
        modifier: Modifier = Modifier,
        hint: String = "",
        hintStyle: TextStyle? = null,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        maxLength: Int = Int.MAX_VALUE,
        valueText: String = "",
        placeholder: String = "",
        placeholderStyle: TextStyle? = null,
        placeHolderTextStyle: TextStyle? = null,
        maxLen: Int = Int.MAX_VALUE,
        onValueChange: (String) -> Unit = {},
    ) = app.core.ComposeEditText(
        value = value.ifEmpty { valueText },
        textStyle = textStyle,
        modifier = modifier,
        hint = hint.ifEmpty { placeholder },
        hintStyle = hintStyle ?: placeholderStyle ?: placeHolderTextStyle,
        keyboardOptions = keyboardOptions,
        maxLength = minOf(maxLength, maxLen),
        onValueChange = onValueChange,
    )
}
