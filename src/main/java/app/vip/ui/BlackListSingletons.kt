/*
 * Holds three composable lambdas for a list screen as fields of one object. One draws each
 * BlackListEntry through MyRefreshHeader. The other two are lazy-list item bodies: a load-more
 * view and a centered end-of-list footer.
 */
package app.vip.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeViewExt
import model.BlackListEntry
import theme.ThemeColors
import topappbar.MyRefreshHeader

object BlackListSingletons {
    val `lambda-1`: @Composable() (BlackListEntry) -> Unit = { item ->
        MyRefreshHeader(item)
    }

    /**
     * The LazyItemScope receiver means this can only run as the body of a lazy list item.
     */
    val `lambda-2`: @Composable() LazyItemScope.() -> Unit = {
        ComposeViewExt.LoadMoreView()
    }

    /**
     * fillMaxWidth is needed so that TextAlign.Center centers the footer across the whole row, not
     * just within the text's own measured width.
     */
    val `lambda-3`: @Composable() LazyItemScope.() -> Unit = {
        Text(
            text = "人家也是有底线的～",
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
            color = ThemeColors.centeredTextColor(),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}
