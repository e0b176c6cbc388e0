package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.BarUtils
import com.zendelia.main.playlet.entities.PlayLetItemBean
import theme.ThemeColors

/** Page background of the playlet lists (same as [ThemeColors.pageBackground]). */
val PageBackground = ThemeColors.pageBackground()

/** Colour of the highlighted part of a line, such as "更新至N集" (same as [ThemeColors.accentColor]). */
val AccentColor = ThemeColors.accentColor()

/** Height of the status bar in px. */
fun statusBarHeight(): Int = BarUtils.getStatusBarHeight()

/** True when the last item of the list is laid out and no scroll is going on. */
fun LazyListState.isScrolledToEnd(): Boolean {
    val last = layoutInfo.visibleItemsInfo.lastOrNull() ?: return false
    return !isScrollInProgress && last.index == layoutInfo.totalItemsCount - 1
}

/** A spinner in the middle of the space it gets. */
@Composable
fun LoadingView() {
    Box(Modifier.fillMaxWidth().padding(20.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(28.dp), color = ThemeColors.primary)
    }
}

/** One centred line of small grey text, for list footers and empty states. */
@Composable
private fun ListNote(text: String) {
    Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
        Text(text, fontSize = 12.sp, color = ThemeColors.textHint)
    }
}

/** Footer shown while the next page loads. */
@Composable
fun LoadingMoreView() = ListNote("加载中...")

/** Footer shown once the last page has come. */
@Composable
fun NoMoreDataView() = ListNote("没有更多了")

/** A failed load: a note and a button that runs [onRetry] (or [onReloadData]). */
@Composable
fun LoadErrorView(onRetry: () -> Unit = {}, onReloadData: () -> Unit = onRetry) {
    Column(Modifier.fillMaxWidth().padding(30.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("加载失败", fontSize = 14.sp, color = ThemeColors.textSecondary)
        Button(onClick = onReloadData, modifier = Modifier.padding(top = 10.dp)) { Text("重新加载") }
    }
}

/** A failed first load inside a list (same as [LoadErrorView]). */
@Composable
fun RetryItem(onRetry: () -> Unit) = LoadErrorView(onRetry = onRetry)

/** Pull-to-refresh around [content]; [indicator] (when given) is drawn over it while refreshing. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefresh(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    indicator: (@Composable () -> Unit)? = null,
    refreshHeader: (@Composable () -> Unit)? = indicator,
    content: @Composable BoxScope.() -> Unit,
) {
    PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
        content()
        if (isRefreshing && refreshHeader != null) {
            Box(Modifier.align(Alignment.TopCenter)) { refreshHeader() }
        }
    }
}

/** Pull-to-refresh (same as [PullToRefresh]). */
@Composable
fun RefreshLayout(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    refreshHeader: (@Composable () -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) = PullToRefresh(isRefreshing, onRefresh, refreshHeader = refreshHeader, content = content)

/** Pull-to-refresh (same as [PullToRefresh]); [indicator] gets the refreshing flag and the pull offset. */
@Composable
fun PullRefreshLayout(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    indicator: @Composable (Boolean, Float) -> Unit = { _, _ -> },
    content: @Composable BoxScope.() -> Unit,
) = PullToRefresh(refreshing, onRefresh, indicator = { indicator(refreshing, 0f) }, content = content)

/** Shared pieces of the playlet lists. */
object ListDefaults {
    @Composable
    fun refreshIndicator() = LoadingView()

    @Composable
    fun emptyItem() = ListNote("暂无数据")

    @Composable
    fun loadingFooter() = LoadingMoreView()

    @Composable
    fun noMoreFooter() = NoMoreDataView()

    /** Slot content that draws nothing. */
    fun emptyContent(): @Composable (Int) -> Unit = {}
}

/** States of the playlet lists. */
object ListStates {
    /** The first load of a list: a spinner in place of the list. */
    @Composable
    fun firstLoading() = LoadingView()

    fun isScrolledToEnd(state: LazyListState): Boolean = state.isScrolledToEnd()
}

/** Items of the watch-history list. */
object HistoryComposables {
    val refreshHeader: @Composable () -> Unit = { LoadingView() }
    val emptyContent: @Composable LazyItemScope.() -> Unit = { ListNote("暂无观看记录") }
    val listHeader: @Composable LazyItemScope.() -> Unit = { ListNote("最近观看") }
    val loadingMoreFooter: @Composable LazyItemScope.() -> Unit = { LoadingMoreView() }
    val noMoreFooter: @Composable LazyItemScope.() -> Unit = { NoMoreDataView() }
}

/**
 * The view kept in [cache] under [key] (an empty frame made on first use), so a list row keeps one
 * native view across recompositions. [lifecycle] is the owner the view lives with.
 */
@Composable
fun PageIndexItem(key: String, cache: MutableMap<String, View>, lifecycle: Lifecycle) {
    AndroidView(
        factory = { context ->
            val view = cache.getOrPut(key) { FrameLayout(context) }
            (view.parent as? android.view.ViewGroup)?.removeView(view)
            view
        },
        modifier = Modifier.fillMaxWidth(),
    )
}

/** A row of playlet covers with their names, three to a line; a tap runs [onClick] with the item. */
@Composable
fun PlayLetRow(items: List<PlayLetItemBean>, onClick: (PlayLetItemBean) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        items.chunked(3).forEach { line ->
            Row(Modifier.fillMaxWidth()) {
                line.forEach { item ->
                    Column(
                        Modifier.weight(1f).padding(4.dp).click { onClick(item) },
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        NetworkImage(item.playletCover, Modifier.fillMaxWidth().size(width = 100.dp, height = 140.dp))
                        Text(item.playletName ?: "", fontSize = 13.sp, color = ThemeColors.textPrimary, maxLines = 1)
                    }
                }
                repeat(3 - line.size) { Box(Modifier.weight(1f)) }
            }
        }
    }
}

/** A spinner while [state] (loading) is true, else [content]; [onRetry] and [emptyContent] are left to the content. */
@Composable
fun PageStateLayout(
    state: Boolean,
    onRetry: () -> Unit = {},
    emptyContent: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    if (state) LoadingView() else content()
}

/** Dark status-bar text when [dark] is true (for light pages), light text otherwise. */
fun setStatusBarDarkFont(activity: android.app.Activity, dark: Boolean) = BarUtils.setStatusBarLightMode(activity, dark)

/** True when the list shows its first item from its very top. */
fun LazyListState.isAtTop(): Boolean = firstVisibleItemIndex == 0 && firstVisibleItemScrollOffset == 0

/** Full-page "no content" state; [showButton] adds a button that runs [onClick]. */
@Composable
fun NoDataView(showButton: Boolean = true, onClick: () -> Unit = {}) {
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center) {
        Text("暂无内容", fontSize = 14.sp, color = ThemeColors.textSecondary)
        if (showButton) Button(onClick = onClick, modifier = Modifier.padding(top = 10.dp)) { Text("刷新") }
    }
}

/** Full-page offline state with a button that runs [onRetry]. */
@Composable
fun NoNetworkEffect(onRetry: () -> Unit) {
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center) {
        Text("网络连接失败", fontSize = 14.sp, color = ThemeColors.textSecondary)
        Button(onClick = onRetry, modifier = Modifier.padding(top = 10.dp)) { Text("重试") }
    }
}
