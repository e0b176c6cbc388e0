/*
 * Shows the signed-in user's watch history as a pull-to-refresh, paged Compose list, where tapping
 * a row reopens that playlet in the player. renderContent wraps recommendContentView in
 * RefreshLayout, and recommendContentView draws one historyItemView per bean. All list state
 * (items, refreshing, error, loadingMore, noMore) is read from HistoryViewModel, so the fragment
 * only renders that state and forwards refresh and loadMore requests. The list is refreshed on
 * every onResume, and load-more is triggered once the list has been scrolled to its end.
 */
package com.zendelia.main.playlet.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.zendelia.base.ui.BaseFragmentCompose
import com.zendelia.main.R
import com.zendelia.main.playlet.activity.PlayLetPlayActivity
import com.zendelia.main.playlet.entities.PlayLetItemBean
import unnamed.HistoryComposables
import unnamed.HorizontalSpacer
import unnamed.IconText
import unnamed.LoadErrorView
import unnamed.NetImage
import unnamed.RefreshLayout
import unnamed.VerticalSpacer
import unnamed.AccentColor
import unnamed.isScrolledToEnd
import unnamed.PageBackground
import unnamed.TextPrimary
import unnamed.click

class HistoryFragment : BaseFragmentCompose() {

    /**
     * Created lazily on first access and scoped to this fragment, so the same instance survives
     * recomposition and configuration changes.
     */
    private val viewModelDelegate: HistoryViewModel by viewModels()

    fun getViewModel() = viewModelDelegate

    @Composable
    override fun renderContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(PageBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(offsetY = 80.dp)
            RefreshLayout(
                isRefreshing = getViewModel().refreshing,
                onRefresh = {
                    getViewModel().refresh()
                },
                refreshHeader = HistoryComposables.refreshHeader
            ) {
                // A null item list becomes an empty list, so recommendContentView shows the
                // empty-state item instead of failing.
                val list = getViewModel().items ?: arrayListOf()
                // The trailing lambda is only used as the error view's retry action, and it
                // reloads from the start through refresh rather than fetching the next page.
                recommendContentView(list) {
                    getViewModel().refresh()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment comes back to the foreground, for example after returning
        // from the player, so newly watched episodes appear.
        getViewModel().refresh()
    }

    override fun onContentLoaded() {
    }

    @Composable
    fun historyItemView(bean: PlayLetItemBean?) {
        // Modifier order matters here: the 8dp horizontal padding comes before the white
        // background and acts as an outer margin, while the 10dp padding after it insets the
        // content inside the rounded card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .background(
                    Color.White,
                    RoundedCornerShape(8.dp)
                )
                .padding(10.dp)
                .click(onClick = {
                    val context = getContext() ?: return@click
                    PlayLetPlayActivity.startPlayLet(context, bean?.playletInfoId ?: 0)
                }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            NetImage(
                url = bean?.playletCover,
                modifier = Modifier
                    .size(75.dp, 103.dp)
                    .clip(RoundedCornerShape(8.dp)),
            )
            HorizontalSpacer(offsetX = 10.dp)
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VerticalSpacer(offsetY = 3.dp)
                Text(
                    text = bean?.playletName ?: "",
                    color = TextPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                VerticalSpacer(offsetY = 4.dp)

                // When no watch position is known, the row shows episode 1.
                val viewIndex = bean?.viewIndex ?: 1
                // Builds one line in two styles: the watched-episode part in the default colour
                // and the updated-episode count in AccentColor.
                val text = buildAnnotatedString {
                    withStyle(style = SpanStyle()) {
                        append("观看至第${viewIndex}集 | ")
                    }
                    withStyle(
                        style = SpanStyle(color = AccentColor)
                    ) {
                        append("更新至${bean?.episodes}集")
                    }
                }
                Text(
                    text = text,
                    color = TextPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )
                VerticalSpacer(offsetY = 4.dp)
                Text(
                    text = bean?.briefIntroduction ?: "",
                    color = TextPrimary,
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )

                VerticalSpacer(offsetY = 10.dp)
                // align(Alignment.End) pushes the continue button to the right edge of the text
                // column rather than under the title.
                IconText(
                    text = "继续播放",
                    leftImageRes = R.drawable.ic_yoc_play,
                    leftImageSpace = 4.dp,
                    textStyle = TextStyle(color = Color.White, fontSize = 12.sp),
                    modifier = Modifier
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = listOf(
                                    Color(0xFFF1A139),
                                    Color(0xFFED712E)
                                )
                            ),
                            shape = CircleShape
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .align(Alignment.End)
                )
            }
        }
    }

    @Composable
    fun recommendContentView(
        list: List<PlayLetItemBean> = arrayListOf(),
        onLoadMore: () -> Unit = {}
    ) {
        val lazyListState = rememberLazyListState()
        // The checks below are ordered: an error hides everything else, and an empty list shows
        // only the empty-state item. Only then are the header, the rows and the footers added.
        LazyColumn(
            state = lazyListState,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            if (getViewModel().error) {
                item {
                    LoadErrorView(onReloadData = onLoadMore)
                }
                // Exits the LazyColumn builder early, so no header, rows or footers are added
                // while the error view is shown.
                return@LazyColumn
            }
            if (list.isEmpty()) {
                item(content = HistoryComposables.emptyContent)
                return@LazyColumn
            }

            item(content = HistoryComposables.listHeader)

            items(list) { bean ->
                historyItemView(bean)
            }

            if (getViewModel().loadingMore) {
                item(content = HistoryComposables.loadingMoreFooter)
            }

            // This check is independent of loadingMore, so both footers are added if both flags
            // are true.
            if (getViewModel().noMore) {
                item(content = HistoryComposables.noMoreFooter)
            }
        }
        // Load more
        val shouldLoadMore by remember {
            // Because of derivedStateOf, readers recompose only when the at-end Boolean changes,
            // not on every scroll offset change.
            derivedStateOf {
                lazyListState.isScrolledToEnd()
            }
        }
        // Runs during composition, so loadMore is called on any recomposition of this function
        // while the list stays scrolled to its end.
        if (shouldLoadMore) {
            getViewModel().loadMore()
        }
    }

}
