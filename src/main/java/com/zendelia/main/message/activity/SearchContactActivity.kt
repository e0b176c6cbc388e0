/*
 * Runs a Compose search screen for contacts or groups. initView reads pageIndex from the launching
 * intent, turns it into a search type for SearchViewModel, and preloads all groups when pageIndex
 * is 1. The composables read the keyword, the searched flag, the results and the history from the
 * view model, and send text edits, clears, searches and history taps back to it. Before a search
 * has run, a history panel is shown. After a search, pageIndex decides whether group results or
 * friend results are listed, and an empty or null result shows a picture with a no-results
 * message.
 */
package com.zendelia.main.message.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.main.R
import com.zendelia.base.bean.BaseGroup
import com.zendelia.main.entities.FriendsList
import com.zendelia.main.message.viewmodel.SearchViewModel
import com.zendelia.main.ui.activity.JobGroupActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppColors
import unnamed.ClickModifiers
import unnamed.CommonWidgets
import unnamed.ContactItems

class SearchContactActivity : BaseActivityCompose() {
    /**
     * The initial 1 is overwritten in initView, where an absent extra gives 0 rather than 1.
     */
    private var pageIndex = 1//来自哪个页面，1：群聊
    private val viewModel by viewModels<SearchViewModel>()
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A null intent or a missing extra both give 0, which maps to search type 1 below and
        // leads to the friend result list rather than the group list.
        pageIndex = intent?.getIntExtra("pageIndex", 0) ?: 0
        setContent {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.pageBackground())
            ) {
                CommonWidgets.ResImage(Modifier.fillMaxWidth(), R.drawable.mine_top_bg)
                createContentUi()
            }
        }
        //页面索引转换为搜索类型
        viewModel.setSearchType(
            when (pageIndex) {
                // Page 0 maps to type 1, pages 2 and 3 keep their number, and every other index
                // maps to type 0. For example, pageIndex 1 (groups) gives type 0, and pageIndex 7
                // also gives 0.
                0 -> 1
                2 -> 2
                3 -> 3
                else -> 0
            }
        )
        // The raw pageIndex is handed over as well as the derived type, so the view model gets
        // both values.
        viewModel.setPageIndex(pageIndex)
        if (pageIndex == 1) {
            // Only the group page preloads groups; the other pages start without a preload.
            viewModel.loadAllGroups()
        }
    }

    /**
     * Builds the top bar wired to the view model, then a body chosen by isSearched. The body is
     * either the history panel or a result list for groups or friends, depending on pageIndex.
     */
    @Composable
    fun createContentUi() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            topBar(
                text = viewModel.getKeyword(),
                onBack = {
                    onBackPressedDispatcher.onBackPressed()
                },
                onTextChange = { text ->
                    viewModel.setKeyword(text)
                },
                onClear = {
                    viewModel.setKeyword("")
                },
                onSearch = {
                    viewModel.search()
                })
            // The searched flag from the view model chooses between results and history; the
            // keyword text is not checked here.
            if (viewModel.isSearched()) {
                if (pageIndex == 1) {
                    // A null group result is treated as an empty list, so it reaches the
                    // empty-state block below.
                    val groups = viewModel.getGroupResults() ?: ArrayList<BaseGroup>()
                    if (groups.isNotEmpty()) {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 10.dp)
                                .background(Color.White, RoundedCornerShape(8.dp))
                        ) {
                            items(groups) { group ->
                                ContactItems.GroupItem(group)
                            }
                        }
                    } else {
                        // Empty state: a 100 dp gap, a 234 dp wide picture and a no-results
                        // message in the theme color.
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CommonWidgets.VerticalSpacer(100.dp)
                            CommonWidgets.ResImage(
                                Modifier.width(234.dp),
                                R.drawable.ic_empty_box_green
                            )
                            Text(
                                text = "搜索无结果", style = TextStyle(
                                    color = AppColors.themeColor(),
                                    fontSize = 15.sp
                                )
                            )
                        }
                    }
                } else {
                    // Friend results come in a wrapper whose data list is shown. A null wrapper or
                    // null data both give an empty list.
                    val personalInfoDto = viewModel.getFriendResults()
                    val contacts = personalInfoDto?.data ?: ArrayList<FriendsList>()
                    if (contacts.isNotEmpty()) {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 10.dp)
                                .background(Color.White, RoundedCornerShape(8.dp))
                        ) {
                            // Entries may be null, so vip and imUserId are read with safe calls,
                            // and a null vip hides the badge. Tapping the head opens
                            // JobGroupActivity with the imUserId, or an empty string when it is
                            // absent, plus the string "false".
                            items(contacts) { contact ->
                                ContactItems.ContactItem(
                                    contacts = contact,
                                    showCheckBox = false,
                                    renderSelectType = false,
                                    showVip = contact?.vip == true,
                                    contactHead = {
                                        val imUserId = contact?.imUserId ?: ""
                                        JobGroupActivity.start(this@SearchContactActivity,imUserId, "false")
                                    }
                                )
                            }
                        }
                    } else {
                        // Same empty-state block as in the group branch, so a change to one should
                        // usually be made to both.
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CommonWidgets.VerticalSpacer(100.dp)
                            CommonWidgets.ResImage(
                                Modifier.width(234.dp),
                                R.drawable.ic_empty_box_green
                            )
                            Text(
                                text = "搜索无结果", style = TextStyle(
                                    color = AppColors.themeColor(),
                                    fontSize = 15.sp
                                )
                            )
                        }
                    }
                }
            } else {
                historyView()
            }
        }
    }

    /**
     * Draws a white card with a bold history title, a delete icon that clears the history through
     * the view model, and the saved keywords wrapped into rows as round bordered chips.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun historyView() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text("搜索历史", color = AppColors.textPrimary(), fontSize = 15.sp, fontWeight = FontWeight.Bold)
                CommonWidgets.ResImage(ClickModifiers.click(
                    modifier = Modifier
                        .width(22.dp)
                        .padding(5.dp),
                    onClick = {
                        viewModel.clearHistory()
                    }
                ), R.drawable.icon_delete)
            }
            // The history list is read from the view model each time this panel composes.
            val historyList = viewModel.getHistory()
            // maxItemsInEachRow of Int.MAX_VALUE sets no count limit, so chips wrap only when the
            // row runs out of width, with 8 dp between chips.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.Top,
                maxItemsInEachRow = Int.MAX_VALUE,
            ) {
                // A tap stores the chip text as the keyword before calling search, the same order
                // as in the top bar, where the text is stored through onTextChange before the
                // search button calls search.
                historyList.forEach { item ->
                    CommonWidgets.StyledText(
                        item,
                        modifier = ClickModifiers.click(modifier = Modifier
                            .padding(vertical = 4.dp)
                            .border(1.dp, AppColors.borderColor(), CircleShape)
                            .padding(horizontal = 6.dp, vertical = 3.dp),
                            onClick = {
                                viewModel.setKeyword(item)
                                viewModel.search()
                            }), color = AppColors.textPrimary(), fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
    }

    /**
     *自定义顶部条
     */
    @Composable
    fun topBar(
        text: String = "",
        onBack: () -> Unit = {},
        onTextChange: (String) -> Unit = {},
        onClear: () -> Unit = {},
        onSearch: () -> Unit = {}
    ) {
        // The bar keeps no text state of its own. The text comes from the caller, and each action
        // goes out through a callback that createContentUi wires to the view model.
        Row(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth()
                .height(60.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 45 dp box with 15 dp padding on each side leaves a 15 dp arrow (45 − 2 × 15)
            // inside a larger tap area.
            Image(
                painter = painterResource(R.drawable.back),
                contentDescription = "back",
                modifier = ClickModifiers.click(
                    modifier = Modifier
                        .size(45.dp)
                        .padding(15.dp),
                    onClick = {
                        onBack.invoke()
                    })
            )
            // weight(1f) gives the search pill all the width left between the back arrow and the
            // search button.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .background(Color.White, shape = CircleShape)
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // remember keeps one FocusRequester across recompositions, so the delayed request
                // reaches the same field that the focusRequester modifier attaches it to.
                val focusRequester = remember { FocusRequester() }
                val scope = rememberCoroutineScope()
                // The hint follows pageIndex: page 1 asks for a group nickname and every other
                // page asks for a user nickname, which matches the result list createContentUi
                // chooses.
                CommonWidgets.SearchTextField(
                    text = text,
                    textStyle = TextStyle(
                        color = AppColors.textPrimary(),
                        fontSize = 13.sp,
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(focusRequester),
                    hint = if (pageIndex == 1) "搜索群昵称" else "搜索用户昵称",
                    hintStyle = TextStyle(
                        color = AppColors.textHint(),
                        fontSize = 13.sp,
                    ),
                    maxEms = 15,
                    leadIcon = R.drawable.ic_search,
                    onValueChange = { newText ->
                        onTextChange.invoke(newText)
                    })
                //延迟800ms后自动获取焦点
                LaunchedEffect(key1 = Unit, block = {
                    scope.launch {
                        // Because the effect is keyed on Unit, it runs once when the bar enters
                        // composition, not on each keystroke or recomposition. The delayed job
                        // runs in the remembered coroutine scope, not the effect's own scope.
                        delay(800)
                        focusRequester.requestFocus()
                    }
                })
                // The clear icon appears only while there is text; the onClear wired in
                // createContentUi sets the keyword to an empty string.
                if (text.isNotEmpty()) {
                    CommonWidgets.ResImage(
                        ClickModifiers.click(
                            modifier = Modifier.size(17.dp),
                            onClick = {
                                onClear.invoke()
                            }), R.drawable.ic_close_circle_gray
                    )
                }
            }
            // A 50 × 25 dp theme-colored pill. It calls onSearch without checking the text, so an
            // empty keyword still reaches viewModel.search.
            CommonWidgets.StyledText(
                text = "搜索",
                modifier = ClickModifiers.click(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .size(50.dp, 25.dp)
                        .background(AppColors.themeColor(), CircleShape),
                    onClick = {
                        onSearch.invoke()
                    }), color = Color.White, fontSize = 13.sp
            )
        }
    }
}
