/*
 * Builds a Compose search screen for playlets on top of PlayLetSearchViewModel. onCreateContent
 * sets the UI first and then asks the view model to refresh, so recommendation data loads behind
 * the first frame. The top bar owns no state: the query text lives in CreateContentUI and flows
 * down, while edits, clears and searches flow back up as callbacks. Until the view model reports a
 * finished search, the body shows two recommendation grids with pull-to-refresh and load-more at
 * the bottom; after that it shows the search results. Item taps open PlayLetPlayActivity with the
 * playlet id, and a null id is sent as 0L.
 */
package com.zendelia.main.playlet.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.tooling.preview.Preview
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.main.R
import com.zendelia.main.playlet.entities.PlayLetItemBean
import kotlinx.coroutines.launch
import unnamed.ResImage
import unnamed.CommonText
import unnamed.CommonTextField
import unnamed.PageBackground
import unnamed.RefreshLayout
import unnamed.TextPrimary
import unnamed.click
import androidx.compose.foundation.lazy.grid.items as gridItems

/**
 * Activity that hosts the search UI and forwards every data request to the view model.
 */
class PlayLetSearchActivity : BaseActivityCompose() {

    /**
     * The viewModels delegate creates the view model lazily on first access and ties it to this
     * activity, so it outlives configuration changes while the remembered query text does not.
     */
    private val viewModel by viewModels<PlayLetSearchViewModel>()

    override fun onCreateContent(savedInstanceState: Bundle?) {
        super.onCreateContent(savedInstanceState)
        setContent {
            CreateContentUI()
        }
        // Runs once per onCreateContent, and RecommendView's refresh gesture calls the same method
        // again later.
        viewModel.refreshData()
    }

    @Preview
    @Composable
    fun CreateContentUI() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(PageBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 顶部导航栏
            var searchText by remember { mutableStateOf("") }

            // Clearing by typing and clearing by the close icon both call viewModel.clear(), so
            // the two paths leave the view model in the same state.
            TopBar(
                searchText = searchText,
                onBack = { onBackPressedDispatcher.onBackPressed() },
                onTextChange = {
                    searchText = it
                    if (it.isEmpty()) {
                        // Fires only when an edit leaves the field empty, for example after
                        // deleting the last character; non-empty edits change only the local text.
                        viewModel.clear()
                    }
                },
                onClear = {
                    searchText = ""
                    viewModel.clear()
                },
                onSearch = {
                    viewModel.search(searchText)
                }
            )

            // 搜索结果区域
            if (!viewModel.getSearchDone()) {
                // Null recommendation lists become empty lists here, and RecommendView draws
                // nothing when both are empty.
                RecommendView(
                    viewModel.getTopRecommendations() ?: ArrayList(),
                    viewModel.getMoreRecommendations() ?: ArrayList(),
                    onItemClick = {
                        PlayLetPlayActivity.startPlayLet(
                            this@PlayLetSearchActivity,
                            it.playletInfoId ?: 0L
                        )
                    }
                )
            } else {
                // Tapping an item opens playback, while onItemSelected passes the id to addDrama
                // instead; both use 0L when the id is null.
                SearchResultView(
                    viewModel.getSearchResults() ?: ArrayList(),
                    onItemClick = {
                        PlayLetPlayActivity.startPlayLet(
                            this@PlayLetSearchActivity,
                            it.playletInfoId ?: 0L
                        )
                    },
                    onItemSelected = {
                        viewModel.addDrama(it.playletInfoId ?: 0L)
                    }
                )
            }
        }
    }

    /**
     * Stateless bar whose text and every action come from the caller; onSearch carries no argument
     * because the caller reads its own searchText.
     */
    @Composable
    fun TopBar(
        searchText: String = "",
        onBack: () -> Unit = {},
        onTextChange: (String) -> Unit = {},
        onClear: () -> Unit = {},
        onSearch: () -> Unit = {},
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
                .background(Color.White)
                // 消费点击事件
                .click { },
            contentAlignment = Alignment.TopStart
        ) {
            // statusBarsPadding comes before height, so the 45dp row sits below the status bar
            // inset rather than sharing space with it.
            Row(
                modifier = Modifier.statusBarsPadding()
                    .fillMaxWidth().height(45.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Image(
                    painter = painterResource(R.drawable.back),
                    contentDescription = "back",
                    modifier = Modifier.padding(15.dp)
                        .click {
                            onBack.invoke()
                        }
                )
                // weight(1f) gives the bordered search field all the width left between the back
                // icon and the search button.
                Row(
                    modifier = Modifier.weight(1f)
                        .border(
                            width = 1.dp,
                            color = Color(0xFFF09636),
                            shape = RoundedCornerShape(15.dp)
                        )
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Remembering the FocusRequester keeps the same instance across
                    // recompositions, which the focusRequester modifier and the effect below both
                    // need.
                    val focusRequester = remember { FocusRequester() }
                    val coroutineScope = rememberCoroutineScope()
                    CommonTextField(
                        value = searchText,
                        textStyle = TextStyle(color = TextPrimary, fontSize = 13.sp),
                        modifier = Modifier
                            .weight(1f)
                            .focusRequester(focusRequester),
                        hint = "输入短剧名称搜索",
                        hintStyle = TextStyle(color = Color(0xFFA1A1A1), fontSize = 13.sp),
                        leadingIcon = R.drawable.ic_search,
                        onValueChange = { onTextChange(it) }
                    )
                    // The constant key makes this effect run only when the bar first enters
                    // composition, not on each keystroke.
                    LaunchedEffect("firstRequestFocus") {
                        // 首次弹出输入框
                        coroutineScope.launch {
                            focusRequester.requestFocus()
                        }
                    }
                    // The close icon exists only while there is text to clear.
                    if (searchText.isNotEmpty()) {
                        ResImage(
                            modifier = Modifier.padding(start = 5.dp)
                                .size(17.dp, 17.dp)
                                .click {
                                    onClear.invoke()
                                },
                            resId = R.drawable.ic_identity_edit_close
                        )
                    }
                }
                CommonText(
                    text = "搜索",
                    modifier = Modifier.padding(horizontal = 8.dp)
                        .size(50.dp, 25.dp)
                        .background(
                            brush = Brush.horizontalGradient(listOf(Color(0xFFF1A139), Color(0xFFED712E))),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .click {
                            onSearch.invoke()
                        },
                    color = Color.White,
                    fontSize = 13.sp
                )
            }
        }
    }

    /**
     * Draws a fixed-column grid with an explicit height because it is placed inside a LazyColumn
     * item, where a lazy grid cannot take unbounded height; itemWidth is used as the row height.
     */
    @Composable
    fun PlayLetItemView(
        list: List<PlayLetItemBean> = ArrayList(),
        onItemClick: (PlayLetItemBean) -> Unit = { _ -> },
        columns: Int = 3,
        itemWidth: Float = 170f,
        horizontalGap: Float = 10f,
        verticalGap: Float = 6f
    ) {
        Box(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp, bottom = 10.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Ceiling division of the item count by columns, for example 7 items over 3 columns
            // gives 6/3+1 = 3 rows; an empty list gives -1/3+1 = 1 because integer division
            // truncates toward zero.
            val rows = ((list.size - 1) / columns + 1)
            // Height is rows times itemWidth plus one horizontalGap between each pair of rows, for
            // example 3*170 + 2*10 = 530dp; verticalArrangement spaces rows by that same
            // horizontalGap, so the computed height matches the grid's real content.
            LazyVerticalGrid(
                columns = GridCells.Fixed(columns),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(((rows * itemWidth + (rows - 1) * horizontalGap)).dp),
                verticalArrangement = Arrangement.spacedBy(horizontalGap.dp),
                horizontalArrangement = Arrangement.spacedBy(verticalGap.dp),
                content = RecommendGridBuilder(list, onItemClick)
            )
        }
    }

    /// 热门推荐
    @Composable
    fun RecommendView(
        list: List<PlayLetItemBean> = ArrayList(),
        moreList: List<PlayLetItemBean> = ArrayList(),
        onItemClick: (PlayLetItemBean) -> Unit = { _ -> },
    ) {
        // The early return also skips RefreshLayout, so while both lists are empty there is no
        // pull-to-refresh and no load-more trigger.
        if (list.isEmpty() && moreList.isEmpty()) {
            return
        }
        // The refreshing flag and the refresh action both go through the view model, and the empty
        // header lambda shows no custom header.
        RefreshLayout(
            isRefreshing = viewModel.getRefreshing(),
            onRefresh = { viewModel.refreshData() },
            refreshHeader = { }
        ) {
            val state = rememberLazyListState()
            // The list always holds exactly two items, so totalItemsCount - 1 below is index 1,
            // the second grid.
            LazyColumn(modifier = Modifier.fillMaxWidth(),
                state = state
            ) {
                // moreList is placed first and list second, so the more-recommendations grid sits
                // above the top recommendations.
                item {
                    PlayLetItemView(list = moreList, onItemClick = onItemClick)
                }
                item {
                    PlayLetItemView(list = list, onItemClick = onItemClick)
                }
            }
            // derivedStateOf recomputes on every scroll change but only triggers recomposition
            // when the boolean itself flips.
            val reachedEnd by remember {
                derivedStateOf {
                    val lastVisible = state.layoutInfo.visibleItemsInfo.lastOrNull()
                    lastVisible != null && lastVisible.index == state.layoutInfo.totalItemsCount - 1
                }
            }
            // loadMore runs from an effect keyed on reachedEnd, so it fires once each time the
            // last item becomes visible.
            LaunchedEffect(reachedEnd) {
                // The effect also restarts when reachedEnd flips back to false, and this guard
                // ignores that case; if both grids fit on screen, reachedEnd is already true on
                // first layout and loadMore runs immediately.
                if (reachedEnd) {
                    viewModel.loadMore()
                }
            }
        }
    }

    /// 搜索结果展示
    @Composable
    fun SearchResultView(
        list: List<PlayLetItemBean> = ArrayList(),
        onItemClick: (PlayLetItemBean) -> Unit = { _ -> },
        onItemSelected: (PlayLetItemBean) -> Unit = { _ -> },
    ) {
        // The fully qualified name calls the package-level SearchResultView builder; an
        // unqualified call here would resolve to this member function instead.
        LazyColumn(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            content = com.zendelia.main.playlet.activity.SearchResultView(list, onItemClick, onItemSelected)
        )
    }
}
