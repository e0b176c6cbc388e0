/*
 * Keeps a private palette of twelve base colours and exposes it through many public aliases. Most
 * aliases return one of these base colours, and a few return a literal (c191f33, white, the
 * shadow). Changing a base colour re-tints every alias mapped to it. Repointing one alias changes
 * only that name. A property and a function with the same name are separate members, so both must
 * be edited together to stay equal.
 */
package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's Compose colours: brand green, text greys, dividers, backgrounds, tags and states.
 * Each colour is read both as a value (`ThemeColors.primary`) and as a call (`ThemeColors.primary()`),
 * as the screens use both forms; several names stand for the same colour.
 */
object ThemeColors {
    /**
     * Brand green is the most shared base. It backs primary, the brand, selected, highlight and
     * button aliases, highlightTextColor and tagColor.
     */
    private val green = Color(0xFF1BCB9B)
    /**
     * Has green's RGB with alpha 0x1A (26/255, about 10%), so it tints whatever lies beneath. It
     * is used for the light and selected backgrounds.
     */
    private val greenLight = Color(0x1A1BCB9B)
    private val orange = Color(0xFFFA7E2F)
    /**
     * Only salaryText reads red.
     */
    private val red = Color(0xFFF73434)
    /**
     * Only linkColor and linkText read blue.
     */
    private val blue = Color(0xFF3C95FF)
    /**
     * text1 to text4 go from darkest to lightest. They back the primary, secondary, hint and
     * disabled text aliases in that order.
     */
    private val text1 = Color(0xFF333333)
    private val text2 = Color(0xFF666666)
    private val text3 = Color(0xFF999999)
    private val text4 = Color(0xFFCCCCCC)
    /**
     * Backs every divider, line, border and outline alias.
     */
    private val line = Color(0xFFEEEEEE)
    private val page = Color(0xFFF7F7F7)
    private val tag = Color(0xFFF3F3F3)

    // values
    val primary = green
    val primaryColor = green
    val secondary = orange
    val textPrimary = text1
    val textColor = text1
    val primaryText = text1
    val title = text1
    /**
     * A literal outside the palette, with no function form.
     */
    val c191f33 = Color(0xFF191F33)
    val textSecondary = text2
    val secondaryText = text2
    val contentTextColor = text2
    val subtitle = text2
    val labelTextColor = text2
    val textHint = text3
    val hintTextColor = text3
    /**
     * Unlike the other text properties this one is green, matching highlight() and selectedText().
     */
    val highlightTextColor = green
    val divider = line
    val dividerColor = line
    val lineColor = line
    val cardBackground = Color.White
    val tagBackground = tag

    // brand and accents
    fun primary() = green
    fun primaryColor() = green
    fun mainColor() = green
    fun themeColor() = green
    fun brandColor() = green
    fun progressColor() = green
    fun selectedColor() = green
    fun selectedText() = green
    fun selectedTextColor() = green
    fun accentText() = green
    fun highlight() = green
    fun highlightColor() = green
    fun buttonEnabled() = green
    fun buttonBackground() = green
    fun gradientStartColor() = green
    fun primaryLight() = greenLight
    fun themeLight() = greenLight
    fun selectedBackground() = greenLight
    fun selectedBackgroundColor() = greenLight
    fun selectedBgColor() = greenLight
    fun accentBackground() = greenLight
    fun secondary() = orange
    fun secondaryColor() = orange
    fun accent() = orange
    fun accentColor() = orange
    fun salaryText() = red
    fun linkColor() = blue
    fun linkText() = blue

    // text
    fun textPrimary() = text1
    fun textColor() = text1
    fun textColorPrimary() = text1
    fun primaryText() = text1
    fun primaryTextColor() = text1
    fun titleColor() = text1
    fun titleText() = text1
    fun titleTextColor() = text1
    fun textTitle() = text1
    fun text() = text1
    fun textDefault() = text1
    fun normalText() = text1
    fun normalTextColor() = text1
    fun normalColor() = text1
    fun bodyText() = text1
    fun inputTextColor() = text1
    fun valueColor() = text1
    fun valueTextColor() = text1
    fun centeredTextColor() = text1
    fun contentColor() = text1
    fun iconColor() = text1
    fun textSecondary() = text2
    fun textColorSecondary() = text2
    fun secondaryText() = text2
    fun secondaryTextColor() = text2
    fun subTextColor() = text2
    fun subtitleColor() = text2
    fun contentTextColor() = text2
    fun labelColor() = text2
    fun labelText() = text2
    fun label() = text2
    fun tagText() = text2
    fun tagTextColor() = text2
    fun addressColor() = text2
    fun neutralColor() = text2
    fun unselectedText() = text2
    fun unselectedItem() = text2
    fun tipTextColor() = text3
    fun textTertiary() = text3
    fun textGray() = text3
    fun getTextGray() = text3
    fun textHint() = text3
    fun hintColor() = text3
    fun hintText() = text3
    fun hintTextColor() = text3
    fun placeholderColor() = text3
    fun inactiveTextColor() = text3
    fun iconTint() = text3
    fun strikePriceColor() = text3
    /**
     * Disabled text and disabled buttons share text4, the lightest grey.
     */
    fun textDisabled() = text4
    fun buttonDisabled() = text4
    /**
     * White suits text placed on buttonBackground() green.
     */
    fun buttonTextColor() = Color.White

    // lines and backgrounds
    fun divider() = line
    fun dividerColor() = line
    fun lineColor() = line
    fun border() = line
    fun borderColor() = line
    fun outlineColor() = line
    /**
     * Black at alpha 0x1A, so the shadow darkens what lies beneath by about 10%.
     */
    fun shadowColor() = Color(0x1A000000)
    fun background() = page
    fun backgroundLight() = page
    fun pageBackground() = page
    fun pageBackgroundColor() = page
    fun unselectedBackground() = page
    fun inputBackground() = page
    fun tagBackground() = tag
    fun tagBackgroundColor() = tag
    /** The fill of a picked tag that carries white text (the work-info page's work types and areas). */
    fun tagColor() = green
    /**
     * The card, surface and top bar functions all return plain white, the same as the
     * cardBackground property.
     */
    fun cardBackground() = Color.White
    fun surface() = Color.White
    fun topBar() = Color.White
    fun topBarColor() = Color.White
    fun topBarBackground() = Color.White
}
