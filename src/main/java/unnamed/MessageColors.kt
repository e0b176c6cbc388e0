/*
 * Fixed, fully opaque ARGB colours that the message pages read by name rather than writing the hex
 * values inline.
 */
package unnamed

import androidx.compose.ui.graphics.Color

// Colours the message pages (official, interactive) take by name.
val ColorPageBackground = Color(0xFFF5F6FA)
val ColorPrimary = Color(0xFF1BCB9B)
val ColorTitleText = Color(0xFF222222)
val ColorTextDark = Color(0xFF333333)
val ColorContentText = Color(0xFF555555)
val ColorTextNormal = Color(0xFF666666)
val ColorTimeText = Color(0xFF999999)
/**
 * Holds the same value as ColorTimeText, so changing one leaves the other as it is.
 */
val ColorTextLight = Color(0xFF999999)
val ColorEmptyText = Color(0xFFB3B3B3)
val ColorDivider = Color(0xFFF1F1F1)
