/*
 * Draws one tag from a shared label list as small text on a rounded, themed background, for use
 * inside a lazy list item.
 */
package com.zendelia.search.adapter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ThemeColors

/**
 * 标签行中单个标签的文本。
 */
class TagItemContent(
    private val labels: List<String>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be in 0 until labels.size, or this lookup throws. The caller passes
        // items(size) indices.
        val resolvedText = labels[index]
        Text(
            text = resolvedText,
            modifier = Modifier
                .background(
                    color = ThemeColors.tagBackground(),
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 6.dp, vertical = 2.dp),
            color = ThemeColors.tagText(),
            fontSize = 12.sp
        )
    }
}
