/*
 * Two-argument callback that appends text in the highlight color to an AnnotatedString that is
 * being built.
 */
package com.zendelia.main.message.fragment

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import unnamed.AppColors

class StyledKeyAppender(
    private val builder: AnnotatedString.Builder,
) : Function2<String, String, Unit> {
    override fun invoke(key: String, label: String): Unit {
        return appendStyledKey(key, label)
    }

    // Only the key is appended; the label is ignored.
    private fun appendStyledKey(key: String, label: String): Unit {
        // pushStyle returns this style's index, and pop(pushed) closes it along with any style
        // opened after it. The finally keeps the span closed even if append throws, so later text
        // is not highlighted.
        val pushed = builder.pushStyle(SpanStyle(color = AppColors.highlightColor()))
        try {
            builder.append(key)
        } finally {
            builder.pop(pushed)
        }
        return
    }
}
