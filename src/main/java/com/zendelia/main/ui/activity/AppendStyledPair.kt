/*
 * Function object that writes a key into a shared AnnotatedString.Builder inside a
 * highlight-colour span; invoke forwards to appendStyled.
 */
package com.zendelia.main.ui.activity

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

import theme.ThemeColors.highlightTextColor

class AppendStyledPair(private val builder: AnnotatedString.Builder) : (String, String) -> Unit {
    // Only the key is appended; the second value is ignored.
    fun appendStyled(key: String, value: String) {
        val pushStyle = builder.pushStyle(SpanStyle(color = highlightTextColor))
        try {
            builder.append(key)
        } finally {
            // Popping in finally closes the span even if append throws, so later text is not
            // coloured.
            builder.pop(pushStyle)
        }
    }

    override fun invoke(key: String, value: String) {
        appendStyled(key, value)
    }
}
