/*
 * Renders the blacklist screen in Compose. It reads all of its data from ImBlackViewModel and
 * sends search, refresh, paging and removal back to it. A search row at the top drives
 * viewModel.search. Below it, vm.empty chooses between the search results and the full blacklist.
 * The full blacklist shows either a placeholder or a pull-to-refresh list whose footer follows
 * loadingMore and noMore, and reaching its last row requests the next page. The first load is
 * started by refresh() right after the content is set.
 */
package com.zendelia.user.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.user.R
import com.zendelia.user.bean.BlackListBean
import com.zendelia.user.viewmodel.ImBlackViewModel
import app.core.ComposeButton
import app.core.ComposeEditText
import app.core.ComposeImage
import app.core.ComposeLocalImage
import app.core.HeightSpacer

import unnamed.PullRefreshLayout
import theme.ColorSearchBackground
import theme.ColorTextHint
import unnamed.PageBackground
import unnamed.TextSecondary
import unnamed.TextPrimary
import topappbar.topAppBar

/**
 * The row and list composables are private members, so they reach viewModel directly rather than
 * taking callbacks.
 */
class BlackListActivity : BaseActivityCompose() {

    /**
     * viewModels() scopes the view model to this activity, so the keyword, lists and paging flags
     * outlive recomposition and configuration changes.
     */
    private val viewModel: ImBlackViewModel by viewModels()

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContent {
            // The back action finishes the activity. The bar's padding is applied to the body
            // Column, so content starts below the bar.
            topAppBar(
                activityTitle = "黑名单",
                onBackClick = {
                    finish()
                },
                containerColor = PageBackground,
            ) { padding ->
                val vm = viewModel
                // The modifier order below gives a white strip with outer padding, then a
                // pill-shaped inner background, then inner padding around the field.
                Column(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // 搜索框 - 显示在顶部
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(horizontal = 8.dp, vertical = 10.dp)
                            .background(ColorSearchBackground, CircleShape)
                            .padding(horizontal = 10.dp, vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The field is controlled. It shows vm.keyword and forwards every edit to
                        // search(), so typed text appears only once the view model updates
                        // keyword.
                        ComposeEditText(
                            value = vm.keyword,
                            textStyle = TextStyle(color = TextPrimary, fontSize = 13.sp),
                            modifier = Modifier
                                .weight(1f),
                            placeholderText = "搜索备注、昵称",
                            placeholderStyle = TextStyle(color = ColorTextHint, fontSize = 13.sp),
                            leftContentSize = 18,
                            leftContentRes = R.drawable.ic_search,
                            onValueChange = { text -> viewModel.search(text) }
                        )
                        // The clear icon exists only while keyword is non-empty. Tapping it calls
                        // search("") along the same path as deleting the text by hand.
                        if (vm.keyword.isNotEmpty()) {
                            ComposeLocalImage(
                                modifier = Modifier
                                    .size(17.dp)
                                    .clickableNoRipple {
                                        viewModel.search("")
                                    },
                                resId = R.drawable.ic_close_circle_gray
                            )
                        }
                    }

                    // vm.empty alone selects the branch, and the keyword is not checked here. True
                    // shows searchResults or the no-result placeholder, and false shows blackList.
                    if (vm.empty) {
                        if (vm.searchResults.isNotEmpty()) {
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(10.dp)
                                    .background(
                                        Color.White,
                                        shape = RoundedCornerShape(8.dp)
                                    ),
                            ) {
                                // Search results reuse BlackItemView, so users can be removed from
                                // here too. This list has no pull-to-refresh and no paging footer.
                                items(viewModel.searchResults) { bean ->
                                    BlackItemView(bean)
                                }
                            }
                        } else {
                            // Shown whenever vm.empty is true and searchResults has no items.
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                HeightSpacer(145.dp)
                                ComposeLocalImage(
                                    modifier = Modifier.width(234.dp),
                                    resId = R.drawable.ic_search_no_data
                                )
                                Text(
                                    text = "搜索无结果",
                                    style = TextStyle(color = TextSecondary, fontSize = 15.sp)
                                )
                            }
                        }
                    } else {
                        // 有黑名单数据时使用PullRefreshLayout
                        val list = vm.blackList
                        // An empty blacklist shows the placeholder outside PullRefreshLayout, so
                        // this state cannot be pulled to refresh.
                        if (list.isEmpty()) {
                            // 空数据显示
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                HeightSpacer(145.dp)
                                ComposeLocalImage(
                                    modifier = Modifier.width(234.dp),
                                    resId = R.drawable.ic_empty_box_green
                                )
                                Text(
                                    text = "还没有黑名单用户哦～",
                                    style = TextStyle(color = TextSecondary, fontSize = 15.sp),
                                )
                            }
                        } else {
                            // The spinner follows vm.refreshing, and a pull gesture calls
                            // refresh().
                            PullRefreshLayout(
                                refreshing = vm.refreshing,
                                onRefresh = {
                                    viewModel.refresh()
                                },
                                indicator = { _, _ ->
                                    CircularProgressIndicator()
                                }
                            ) {
                                // filterNotNull drops null entries, so the rows and the load-more
                                // index check count only non-null beans.
                                BlackListView(list.filterNotNull())
                            }
                        }
                    }
                }
            }
        }
        // Starts the initial load once the content is declared. It runs on every call of
        // onCreateContent.
        viewModel.refresh()
    }

    /**
     * Tolerates a null bean: the image gets null data, the name is blank and removal falls back to
     * id 0L.
     */
    @Composable
    private fun BlackItemView(bean: BlackListBean?) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 38dp avatar is clipped to a circle.
            ComposeImage(
                data = bean?.headerImg,
                modifier = Modifier
                    .size(38.dp)
                    .clip(CircleShape),
            )
            // weight(1f) lets the name take the remaining width, which keeps the remove button at
            // the row's end.
            Text(
                text = bean?.blackNickName ?: "",
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 10.dp),
                color = TextPrimary,
                fontSize = 13.sp
            )
            ComposeButton(
                text = "移除",
                modifier = Modifier
                    .size(50.dp, 23.dp)
                    .background(
                        ColorSearchBackground,
                        shape = CircleShape
                    )
                    .clickableNoRipple {
                        // Passes blackUserId, or 0L when the bean or its id is null.
                        viewModel.removeBlack(bean?.blackUserId ?: 0L)
                    },
                color = TextPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }

    @Composable
    private fun BlackListView(list: List<BlackListBean>) {
        // The remembered state keeps the scroll position across recompositions and feeds the
        // load-more check below.
        val listState: LazyListState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .background(
                    Color.White,
                    shape = RoundedCornerShape(8.dp)
                ),
            state = listState
        ) {
            // Footer items follow these rows and count toward totalItemsCount.
            items(list) { bean ->
                BlackItemView(bean)
            }

            // If loadingMore and noMore are both true, both footers appear.
            if (viewModel.loadingMore) {
                item {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp))
                    }
                }
            }
            if (viewModel.noMore) {
                item {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "没有更多数据了",
                            style = TextStyle(
                                color = TextSecondary,
                                fontSize = 13.sp
                            )
                        )
                    }
                }
            }
        }
        // Load the next page once the end of the list becomes visible
        val shouldLoadMore by remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == listState.layoutInfo.totalItemsCount - 1 } }
        // Example: 20 rows plus the loading footer give totalItemsCount 21, and once index 20 is
        // visible shouldLoadMore becomes true. derivedStateOf notifies only when the comparison
        // flips. The call itself sits in the composable body, so it runs on every recomposition
        // while the value stays true.
        if (shouldLoadMore) viewModel.loadMore()
    }
}
