/*
 * Holds composable lambdas as fixed values so lists and animated content reuse the same instances.
 * These are a blacklist item row, an empty-state image, a load-more footer and a go-to-top button
 * image.
 */
package composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.ComposeLocalImage
import app.core.LoadMoreView
import com.zendelia.main.R
import model.BlackListEntry
import topappbar.MyRefreshHeader

object ComposableSingletons {

    /**
     * Each BlackListEntry is rendered by MyRefreshHeader.
     */
    val itemContentLambda: @Composable (BlackListEntry) -> Unit = { MyRefreshHeader(blackListEntry = it) }

    /**
     * The Int parameter is ignored, and the image has 8dp of top padding and spans the full width.
     */
    val emptyItemLambda: @Composable LazyItemScope.(Int) -> Unit = {
        ComposeLocalImage(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(), resId = R.drawable.ic_worker_fragment_item_empty
        )
    }

    val spacerItemLambda: @Composable LazyItemScope.() -> Unit = { LoadMoreView() }

    /**
     * Drawn as a fixed 65dp square.
     */
    val goTopLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        ComposeLocalImage(
            resId = R.drawable.ic_go_top,
            modifier = Modifier.size(65.dp)
        )
    }
}
