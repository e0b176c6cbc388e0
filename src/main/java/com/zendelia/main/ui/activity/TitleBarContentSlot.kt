/*
 * Wraps a composable lambda that takes padding so it can be called as a named composable function.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

class TitleBarContentSlot(
    private val content: @Composable (PaddingValues) -> Unit,
) {
    @Composable
    fun TitleBarContent(
        paddingValues: PaddingValues,
    ) {
        // The padding is passed unchanged to the wrapped content.
        content(paddingValues)
    }
}
