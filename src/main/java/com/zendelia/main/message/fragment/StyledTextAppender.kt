/*
 * One-argument callback that appends a string to an AnnotatedString builder, wrapped in a span of
 * the highlight color.
 */
package com.zendelia.main.message.fragment

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import unnamed.AppColors

class StyledTextAppender(
    private val builder: AnnotatedString.Builder,
) : Function1<String, Unit> {
    override fun invoke(value: String): Unit {
        val styleIndex = builder.pushStyle(
            style = SpanStyle(
                color = AppColors.highlightColor(),
            ),
        )
        // The finally pops back to styleIndex even if append fails, so text appended later keeps
        // the surrounding style.
        try {
            builder.append(value)
            Unit
        } finally {
            builder.pop(styleIndex)
        }
    }
}
