package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.background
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

/** A spinner in the middle of the space it gets; a non-[cancelable] one also takes the taps under it. */
@Composable
fun LoadingView(cancelable: Boolean = true) {
    val base = Modifier.fillMaxWidth().padding(20.dp)
    Box(if (cancelable) base else Modifier.fillMaxSize().click {}, contentAlignment = Alignment.Center) {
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

/** "Nothing here" page with a button that runs [onBack]. */
@Composable
fun EmptyView(onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().background(androidx.compose.ui.graphics.Color.Black), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center) {
        Text("该剧已下架", fontSize = 15.sp, color = androidx.compose.ui.graphics.Color.White)
        Button(onClick = onBack, modifier = Modifier.padding(top = 12.dp)) { Text("去看看其他剧") }
    }
}

/** A centred card over a dim layer: [title], [message], the [actions] as buttons, and a close button that runs [onClose]. */
@Composable
private fun PlayletPopup(title: String, message: String, onClose: () -> Unit, vararg actions: Pair<String, () -> Unit>) {
    Box(Modifier.fillMaxSize().background(androidx.compose.ui.graphics.Color(0x99000000)).click {}, contentAlignment = Alignment.Center) {
        Column(
            Modifier.padding(30.dp).background(androidx.compose.ui.graphics.Color.White, androidx.compose.foundation.shape.RoundedCornerShape(12.dp)).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(title, fontSize = 16.sp, color = ThemeColors.textPrimary)
            Text(message, fontSize = 14.sp, color = ThemeColors.textSecondary, modifier = Modifier.padding(top = 6.dp))
            actions.forEach { (text, action) ->
                Button(onClick = action, modifier = Modifier.fillMaxWidth().padding(top = 10.dp)) { Text(text) }
            }
            androidx.compose.material3.TextButton(onClick = onClose, modifier = Modifier.padding(top = 4.dp)) { Text("关闭") }
        }
    }
}

/** Locked episodes [episodes] of [title]: watch an ad ([onAd]) or open VIP ([onVip]) to unlock them. */
@Composable
fun AdUnlockDialog(title: String, episodes: String, onClose: () -> Unit, onVip: () -> Unit, onAd: () -> Unit) =
    PlayletPopup(title, "看广告免费解锁$episodes", onClose, "看广告解锁" to onAd, "开通会员 全剧免费看" to onVip)

/** Episode [episode] of [title] is locked: open VIP ([onVip]) or buy the whole series for [price] ([onBuyAll]). */
@Composable
fun PayUnlockDialog(title: String, episode: String, price: String, onClose: () -> Unit, onVip: () -> Unit, onBuyAll: () -> Unit) =
    PlayletPopup(title, "${episode}需解锁后观看", onClose, "开通会员 全剧免费看" to onVip, "¥$price 解锁全集" to onBuyAll)

/** Asks to pay [price] for the default recharge option; [onConfirm] goes on after paying. */
@Composable
fun BuyConfirmDialog(price: String, onClose: () -> Unit, onConfirm: () -> Unit) =
    PlayletPopup("解锁剧集", "支付¥$price 解锁后继续观看", onClose, "我已支付，继续观看" to onConfirm)

/**
 * The episode panel under the shrunk player: the playlet's [name], [views] and [brief], and a grid of
 * its [episodes]; episodes past [unlocked] carry a lock. A tap on an episode runs [onSelect] with its
 * number, the buy button [onUnlock] and the close button [onClose].
 */
@Composable
fun EpisodeInfoPanel(
    name: String,
    views: String,
    brief: String,
    current: Int,
    episodes: Int,
    unlocked: Int,
    price: String = "",
    onSelect: (Int) -> Unit = {},
    onUnlock: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    Column(Modifier.fillMaxWidth().background(androidx.compose.ui.graphics.Color.White).padding(12.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(name, fontSize = 16.sp, color = ThemeColors.textPrimary, modifier = Modifier.weight(1f))
            androidx.compose.material3.TextButton(onClick = onClose) { Text("收起") }
        }
        Text("$views  共${episodes}集", fontSize = 12.sp, color = ThemeColors.textSecondary)
        Text(brief, fontSize = 12.sp, color = ThemeColors.textSecondary, maxLines = 2)
        (1..episodes).chunked(6).forEach { line ->
            Row(Modifier.fillMaxWidth().padding(top = 6.dp)) {
                line.forEach { n ->
                    Box(
                        Modifier.weight(1f).padding(2.dp)
                            .background(if (n == current) ThemeColors.primary else androidx.compose.ui.graphics.Color(0xFFF3F3F3))
                            .click { onSelect(n) }.padding(vertical = 8.dp),
                        contentAlignment = Alignment.Center,
                    ) { Text(if (n > unlocked) "$n 锁" else "$n", fontSize = 13.sp) }
                }
                repeat(6 - line.size) { Box(Modifier.weight(1f)) }
            }
        }
        if (price.isNotEmpty()) {
            Button(onClick = onUnlock, modifier = Modifier.fillMaxWidth().padding(top = 10.dp)) { Text("¥$price 解锁全集") }
        }
    }
}

/** A one-line text field showing [hint] (in [hintStyle]) while empty, with an optional [leadingIcon]. */
@Composable
fun CommonTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle.Default,
    hint: String = "",
    hintStyle: androidx.compose.ui.text.TextStyle = textStyle,
    leadingIcon: Int = 0,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        if (leadingIcon != 0) {
            ResImage(Modifier.padding(end = 6.dp).size(13.dp), leadingIcon)
        }
        Box(Modifier.weight(1f)) {
            if (value.isEmpty()) Text(hint, style = hintStyle)
            androidx.compose.foundation.text.BasicTextField(
                value = value,
                onValueChange = onValueChange,
                textStyle = textStyle,
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
