package widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Composable row content that draws nothing. */
val EmptyRowContent: @Composable RowScope.() -> Unit = {}
