/*
 * Shows a pull-to-refresh list of playlet items backed by a view model, grouped into rows of nine.
 * A full-screen loading state is shown until the first load finishes. The list is refreshed on
 * resume and on pull, and more items are loaded whenever it is scrolled to the end. After each
 * full row, an index item is inserted whose views are cached in the view model.
 */
package com.zendelia.main.playlet.fragment

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import com.zendelia.base.ui.BaseFragmentCompose
import com.zendelia.main.playlet.activity.PlayLetPlayActivity
import com.zendelia.main.playlet.entities.PlayLetItemBean
import unnamed.ListDefaults
import unnamed.ListStates
import unnamed.PageIndexItem
import unnamed.PlayLetRow
import unnamed.PullToRefresh
import unnamed.RetryItem

class OtherFragment : BaseFragmentCompose() {
    companion object {
        /**
         * Stores the id in the arguments bundle under the "favoritesId" key.
         */
        fun newInstance(favoritesId: Long): OtherFragment {
            val args = Bundle()
            args.putLong("favoritesId", favoritesId)
            val fragment = OtherFragment()
            fragment.arguments = args
            return fragment
        }
    }

    //用于请求数据的 ViewModel
    val viewModel by viewModels<OtherPlayLetViewModel>()

    override fun onContentLoaded() {
    }

    @Composable
    override fun renderContent() {
        // While firstLoad is true, only the loading placeholder is drawn, with no pull-to-refresh
        // around it.
        if (viewModel.firstLoad) {
            ListStates.firstLoading()
        } else {
            PullToRefresh(
                isRefreshing = viewModel.refreshing,
                onRefresh = { viewModel.refresh() },
                indicator = { ListDefaults.refreshIndicator() },
            ) {
                OtherListView(
                    list  = viewModel.items ?: arrayListOf(),
                    onRetry = {viewModel.refresh()},
                ) { index ->
                    PageIndexItem(
                        "$index", cache = viewModel.viewCache, lifecycle = lifecycle
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the fragment resumes, so coming back to it reloads the data.
        viewModel.refresh()
    }

    @Composable
    fun OtherListView(
        list: List<PlayLetItemBean> = arrayListOf(),
        onRetry: () -> Unit = {},
        content: @Composable (Int) -> Unit = ListDefaults.emptyContent()
    ) {
        val state = rememberLazyListState()
        LazyColumn(state = state) {
            // The error flag takes priority, so only the retry item is shown even if items are
            // present.
            if (viewModel.error) {
                //首次加载失败
                item { RetryItem(onRetry) }
            } else {
                if (list.isEmpty()) {
                    //数据为空
                    item { ListDefaults.emptyItem() }
                } else {
                    // This is the ceiling of size over nine. For example, 20 items give 19 / 9 + 1
                    // = 3 rows, covering items 0–8, 9–17 and 18–19. The list is never empty here,
                    // so size - 1 is at least 0.
                    items(
                        (list.size - 1) / 9 + 1
                    ) { index ->
                        val pageItems = list.subList(
                            fromIndex = index * 9,
                            toIndex = minOf((index + 1) * 9, list.size)
                        )

                        PlayLetRow(
                            items = pageItems,
                            onClick = { playLetItem ->
                                val ctx = context ?: return@PlayLetRow
                                PlayLetPlayActivity.startPlayLet(
                                    context = ctx,
                                    playLetId = playLetItem.playletInfoId ?: 0
                                )
                            }
                        )

                        // Only full rows get index content. With 20 items, rows 0 and 1 get it but
                        // row 2 does not.
                        if (pageItems.size >= 9) {
                            content(index)
                        }
                    }

                    if (viewModel.loadingMore) {
                        //正在加载更多
                        item { ListDefaults.loadingFooter() }
                    }
                    if (viewModel.noMore) {
                        //没有更多数据了
                        item { ListDefaults.noMoreFooter() }
                    }
                }
            }
        }
        // derivedStateOf means this scope recomposes only when the end-reached result changes, not
        // on every scroll offset.
        val isScrolledToEnd by remember {
            derivedStateOf { ListStates.isScrolledToEnd(state) }
        }
        // loadMore is called during composition, so it runs again on every recomposition while the
        // flag stays true.
        if (isScrolledToEnd) {
            // 滚动到底了，触发加载更多
            viewModel.loadMore()
        }
    }
}
