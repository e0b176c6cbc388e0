/*
 * Renders a scrolling list of playlet cards from `BingeWatchingViewModel` inside a Compose-based
 * fragment. Each time the fragment resumes it calls `refresh`, and `PageStateLayout` picks between
 * its retry path and the list according to `isRefreshing()`. `recommendContentView` builds the
 * list, asks the view model for the next page when the user scrolls to the end, and shows loading
 * or end-of-data footers. Tapping a card opens `PlayLetPlayActivity` for that playlet. The card's
 * more icon opens `CancelChasingDialog`, whose confirm callback calls `cancelLike` on the same
 * view model.
 */
package com.zendelia.main.playlet.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.zendelia.main.playlet.dialog.CancelChasingDialog
import com.zendelia.main.playlet.entities.PlayLetItemBean
import unnamed.AccentColor
import unnamed.HorizontalSpacer
import unnamed.IconText
import unnamed.LoadErrorView
import unnamed.LoadingMoreView
import unnamed.NetworkImage
import unnamed.NoMoreDataView
import unnamed.PageBackground
import unnamed.PageStateLayout
import unnamed.ResImage
import unnamed.TextPrimary
import unnamed.VerticalSpacer
import unnamed.isScrolledToEnd
import unnamed.click

class BingeWatchingFragment : BaseFragmentCompose() {
    /**
     * `viewModels()` scopes the view model to this fragment, so the list and paging state outlive
     * recompositions and configuration changes.
     */
    private val viewModel: BingeWatchingViewModel by viewModels()

    @Composable
    override fun renderContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(PageBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Fixed 80dp gap at the top of the page, above both the loading state and the list.
            VerticalSpacer(80.dp)
            PageStateLayout(
                state = viewModel.isRefreshing(),
                onRetry = {
                    viewModel.refresh()
                },
                emptyContent = {},
                content = {
                    recommendContentView(
                        viewModel.items,
                        onRetry = { viewModel.refresh() }
                    )
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume reloads the list after returning from the player or the
        // cancel dialog, so cards reflect any change made there.
        viewModel.refresh()
    }

    override fun onContentLoaded() {

    }

    @Composable
    fun historyItemView(bean: PlayLetItemBean?) {
        // The first `padding` insets the white rounded card from the screen edges, and the second
        // pads content inside it. Because `click` comes after both, the tap area is the card's
        // inner region.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp)
                .click(
                    onClick = {
                        val context = context ?: return@click
                        PlayLetPlayActivity.startPlayLet(
                            context,
                            bean?.playletInfoId ?: 0L
                        )
                    }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Fixed 75×103dp cover, clipped to the same 8dp corners as the card.
            NetworkImage(
                imageUrl = bean?.playletCover,
                modifier = Modifier
                    .size(width = 75.dp, height = 103.dp)
                    .clip(RoundedCornerShape(8.dp))
            )
            HorizontalSpacer(10.dp)
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                VerticalSpacer(3.dp)
                // `SpaceBetween` keeps the one-line, ellipsized title at the start and the 22dp
                // more icon at the end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = bean?.playletName ?: "",
                        color = TextPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    ResImage(
                        modifier = Modifier
                            .size(22.dp)
                            .click(
                                onClick = {
                                    CancelChasingDialog {
                                        // The id is converted to text for `cancelLike`. The call
                                        // runs only from the dialog's callback, not when the icon
                                        // is tapped.
                                        viewModel.cancelLike(bean?.playletInfoId.toString())
                                    }.show(this@BingeWatchingFragment.childFragmentManager)
                                }
                            ),
                        rsId = R.drawable.ic_more
                    )
                }
                VerticalSpacer(4.dp)
                Text(
                    text = buildAnnotatedString {
                        // An empty SpanStyle inherits the Text's TextPrimary, while the next
                        // span overrides the color with AccentColor.
                        withStyle(style = SpanStyle()) {
                            // A missing `viewIndex` is shown as episode 1. The separator is always
                            // appended, even when the next span turns out empty.
                            append("观看至第${bean?.viewIndex ?: 1}集 | ")
                        }
                        withStyle(style = SpanStyle(color = AccentColor)) {
                            // Appended only when `episodes` is non-null. Otherwise the line ends
                            // with the separator and no accent-colored text.
                            bean?.episodes?.let { append("更新至${it}集") }
                        }
                    },
                    color = TextPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                VerticalSpacer(4.dp)
                Text(
                    text = bean?.briefIntroduction ?: "",
                    color = TextPrimary,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                VerticalSpacer(10.dp)
                // Pill-shaped button with a horizontal orange gradient and a leading play icon.
                // `align(Alignment.End)` pushes it to the right edge of the text column.
                IconText(
                    modifier = Modifier
                        .background(
                            Brush.horizontalGradient(
                                colors = listOf(
                                    Color(0xFFF1A139), // 渐变起始色
                                    Color(0xFFED712E)  // 渐变结束色
                                )
                            ), CircleShape
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .align(Alignment.End),
                    text = "继续播放",
                    textStyle = TextStyle(color = Color.White, fontSize = 12.sp),
                    leftIcon = R.drawable.ic_yoc_play,
                    centerHorizontal = 4.dp
                )
            }
        }
    }

    /**
     * `list` is passed in as `viewModel.items`, but the empty, loading-more and no-more checks
     * read the view model directly. Both sources therefore have to agree for the footers to match
     * the rows.
     */
    @Composable
    fun recommendContentView(
        list: List<PlayLetItemBean> = ArrayList(),
        onRetry: () -> Unit = {}
    ) {
        val state = rememberLazyListState()
        LazyColumn(state = state, verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // The view model's empty flag takes priority: it shows only the error view with retry,
            // even if `list` has rows.
            if (viewModel.isEmpty()) {
                item {
                    LoadErrorView(onRetry = onRetry)
                }
                return@LazyColumn
            }
            // An empty list renders a single blank item and no footers.
            if (list.isEmpty()) {
                item {
                }
                return@LazyColumn
            }
            // This spacer plus the 10dp `spacedBy` gap puts 20dp between the list top and the
            // first card.
            item {
                Spacer(modifier = Modifier.height(10.dp))
            }
            items(list) { bean ->
                historyItemView(bean)
            }
            // The two footers are checked independently, so both appear if both flags are true at
            // once.
            if (viewModel.isLoadingMore()) {
                item {
                    LoadingMoreView()
                }
            }
            if (viewModel.isNoMore()) {
                item {
                    NoMoreDataView()
                }
            }
        }
        // Load the next page once the list has been scrolled to its end
        val reachedEnd = remember {
            // `derivedStateOf` turns scroll position changes into a boolean, so this code
            // recomposes only when "at end" flips, not on every scroll pixel.
            derivedStateOf {
                state.isScrolledToEnd()
            }
        }
        // `loadMore` is called from composition, so it runs again on any recomposition of this
        // function while the end stays reached.
        if (reachedEnd.value) {
            viewModel.loadMore()
        }
    }
}
