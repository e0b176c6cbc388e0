/*
 * Shows a block of 13sp content text that fills the available width and scrolls vertically once it
 * is taller than 130dp.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.AppColors

/**
 * The caller owns the ScrollState, so the scroll position is kept wherever that state is held.
 */
class ScrollableTextContent(
    private val scrollState: ScrollState,
    private val textContent: String
) {
    @Composable
    operator fun invoke() {
        // The height cap comes before verticalScroll, so taller text stays inside the 130dp box
        // and scrolls there instead of growing the layout.
        Text(
            text = textContent,
            fontSize = 13.sp,
            color = AppColors.contentTextColor(),
            modifier = Modifier
                .fillMaxWidth()
                .requiredSizeIn(maxHeight = 130.dp)
                .verticalScroll(scrollState)
        )
    }
}
