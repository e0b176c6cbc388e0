/*
 * Callable that appends one string to the held builder inside a highlight-colour span.
 */
package com.zendelia.main.ui.activity

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

import theme.ThemeColors.highlightTextColor

class AppendStyledText(private val builder: AnnotatedString.Builder) : (String) -> Unit {
    override operator fun invoke(it: String) {
        val pushStyle = builder.pushStyle(SpanStyle(color = highlightTextColor))
        try {
            builder.append(it)
        } finally {
            // Popping with the index returned by pushStyle closes exactly this span, even on
            // exceptions.
            builder.pop(pushStyle)
        }
    }
}
