/*
 * Each property copies a ThemeColors value once, when the object is first used. Each function
 * calls ThemeColors on every read. Several names here map to a ThemeColors member with a different
 * name.
 */
package unnamed

import theme.ThemeColors

/** Colours some screens read under other names; they are the same as [ThemeColors]. */
object AppColors {
    val primary = ThemeColors.primary
    /**
     * Reads the function form because ThemeColors has no primaryLight property.
     */
    val primaryLight = ThemeColors.primaryLight()
    val textPrimary = ThemeColors.textPrimary
    val textSecondary = ThemeColors.textSecondary
    val divider = ThemeColors.divider
    /**
     * Uses the function form for the same reason, since ThemeColors has no background property.
     */
    val background = ThemeColors.background()

    fun primary() = ThemeColors.primary()
    fun themeColor() = ThemeColors.themeColor()
    fun primaryLight() = ThemeColors.primaryLight()
    fun highlightColor() = ThemeColors.highlightColor()
    fun selectedColor() = ThemeColors.selectedColor()
    fun textPrimary() = ThemeColors.textPrimary()
    fun textColor() = ThemeColors.textColor()
    fun primaryTextColor() = ThemeColors.primaryTextColor()
    fun titleText() = ThemeColors.titleText()
    fun titleTextColor() = ThemeColors.titleTextColor()
    /**
     * menuTextColor and content have no twin in ThemeColors and resolve to the primary text
     * colour.
     */
    fun menuTextColor() = ThemeColors.textPrimary()
    fun content() = ThemeColors.textPrimary()
    fun textSecondary() = ThemeColors.textSecondary()
    fun secondaryTextColor() = ThemeColors.secondaryTextColor()
    fun contentTextColor() = ThemeColors.contentTextColor()
    /**
     * type uses the secondary text grey, while time and unselectedColor use the hint grey.
     */
    fun type() = ThemeColors.textSecondary()
    fun time() = ThemeColors.textHint()
    fun textHint() = ThemeColors.textHint()
    fun unselectedColor() = ThemeColors.textHint()
    fun borderColor() = ThemeColors.borderColor()
    fun pageBackground() = ThemeColors.pageBackground()
    fun topBar() = ThemeColors.topBar()
}
