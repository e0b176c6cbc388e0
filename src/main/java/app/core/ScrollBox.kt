package app.core

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A box no taller than [maxHeight] whose content scrolls when it is taller. */
@Composable
fun ScrollBox(modifier: Modifier = Modifier, maxHeight: Dp, scrollState: ScrollState, content: @Composable BoxScope.() -> Unit) {
    Box(modifier.heightIn(max = maxHeight).verticalScroll(scrollState), content = content)
}
