package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import theme.ThemeColors

/**
 * Slot contents for a Coil SubcomposeAsyncImage. Loading shows a spinner centered in a box of at
 * most 100dp, success draws the loaded image, and emptyContent draws nothing. These are vars, so
 * reassigning one changes every caller.
 */
internal object ComposeViewSingletons {
    internal var loadingContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
        {
            Box(
                modifier = Modifier.sizeIn(
                    maxWidth = 100.dp,
                    maxHeight = 100.dp
                ),
                contentAlignment = Alignment.Center
            ) {

                CircularProgressIndicator(
                    color = ThemeColors.progressColor(),
                )
            }
        }

    internal var successContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit =
        {
            SubcomposeAsyncImageContent()
        }

    internal var emptyContent: @Composable () -> Unit =
        {
        }


}
