package theme

import androidx.compose.ui.graphics.Color

// Colours the city picker takes by name: search bar, texts, link and dividers.
val ColorDivider = ThemeColors.divider
val ColorSearchBackground = Color(0xFFF2F3F5)
val ColorTextHint = ThemeColors.textHint
val ColorTextLink = ThemeColors.linkColor()
val ColorTextPrimary = ThemeColors.textPrimary
