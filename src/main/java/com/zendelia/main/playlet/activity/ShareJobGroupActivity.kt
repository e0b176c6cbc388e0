/*
 * Shows a two-tab picker of the user's groups and friends; tapping an entry opens JobGroupActivity
 * with that target and the three routed ids, then closes this screen. initView sets the Compose
 * content and asks the view model to load both lists. ContentView draws a tab row and a pager
 * whose page 0 is MyGroupListPage and page 1 is MyFriendsListPage. The tab row and the pager share
 * one pager state, so tapping a title scrolls the pager and swiping changes which title and
 * indicator are highlighted. Each page reads its list from the view model and shows an empty
 * placeholder while that list is null or empty.
 */
package com.zendelia.main.playlet.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.main.R
import com.zendelia.main.ui.activity.JobGroupActivity
import com.zendelia.main.viewmodel.JobGroupDiscoverViewModel
import kotlinx.coroutines.launch
import unnamed.ColorDivider
import unnamed.NetImage
import unnamed.ResImage
import locator.ServiceLocator
import app.core.HeightSpacer
import app.core.WidthSpacer
import unnamed.ColorTextDark
import unnamed.ColorTextLight
import unnamed.ColorPageBackground
import topappbar.TopAppBarCenter
import unnamed.singleClick

@Route(path = "/main/share_to_list")
class ShareJobGroupActivity : BaseActivityCompose() {
    /**
     * Each routed id field starts as an empty string and is forwarded unchanged to
     * JobGroupActivity on every tap, so an empty string is sent if it was never set.
     */
    @Autowired(name = "playLetInfoId")
    @JvmField
    var playLetInfoId: String = ""

    @Autowired(name = "recruitId")
    @JvmField
    var recruitId: String = ""

    @Autowired(name = "workerVisitingCardBaseId")
    @JvmField
    var workerVisitingCardBaseId: String = ""

    private val viewModel by viewModels<JobGroupDiscoverViewModel>()

    /**
     * Its size sets the pager's page count and its order sets the tab order, so it must stay in
     * step with the page branches in ContentView.
     */
    private val tabTitles = listOf(
        "我的群",
        "好友"
    )

    override fun initView(savedInstanceState: Bundle?) {
        // Runs ahead of super.initView and setContent; the id fields are read only later, when a
        // row is tapped.
        ServiceLocator.getInstance().inject(this)
        super.initView(savedInstanceState)
        // The back action finishes the activity, and the bar's content padding is handed to
        // ContentView so the card starts below the bar.
        setContent {
            TopAppBarCenter(title = "分享给", onBackClick = {
                finish()
            }, containerColor = ColorPageBackground) {
                ContentView(it)
            }
        }
        // Both loads start after the content is set; each page shows its empty placeholder
        // whenever the list it reads is null or empty.
        viewModel.loadGroupList()
        viewModel.loadFriendList(1)
    }


    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun ContentView(values: PaddingValues) {
        // The page count comes from tabTitles, which gives two pages here.
        val pagerState = rememberPagerState(pageCount = { tabTitles.size })
        val coroutineScope = rememberCoroutineScope()
        // Modifier order matters: the first 8.dp padding sits outside the white rounded
        // background, acting as a margin, and the 10.dp padding after it spaces the content inside
        // the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(values)
                .padding(8.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The tab index doubles as the pager page index, so title i scrolls to page i and
                // is highlighted when page i is current.
                tabTitles.forEachIndexed { index, text ->
                    Column(
                        modifier = Modifier.padding(end = 15.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = text,
                            modifier = Modifier.singleClick {
                                // animateScrollToPage is a suspend function, so it runs in the
                                // composition's coroutine scope instead of directly in the click
                                // handler.
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(index)
                                }
                            },
                            color = if (pagerState.currentPage == index) ColorTextDark else ColorTextLight,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold
                        )
                        HeightSpacer(2.dp)
                        // The indicator keeps the same 20 by 3 dp size on every tab, so the tab
                        // columns stay the same height whether or not they are selected.
                        val indicatorModifier = Modifier
                            .padding(top = 2.dp)
                            .size(width = 20.dp, height = 3.dp)
                        Box(
                            modifier = if (pagerState.currentPage == index) {
                                indicatorModifier.background(
                                    Brush.horizontalGradient(
                                        colors = listOf(
                                            Color(0xFFF1A139),
                                            Color(0xFFED712E)
                                        )
                                    ),
                                    shape = CircleShape
                                )
                            } else {
                                // An unselected tab gets a transparent fill, which hides the
                                // indicator while keeping its space in the layout.
                                indicatorModifier.background(Color.Transparent)
                            }
                        )
                    }
                }
            }
            // Only pages 0 and 1 have content; any other page index would render empty.
            HorizontalPager(
                state = pagerState, modifier = Modifier.fillMaxSize()
            ) { page ->
                when (page) {
                    0 -> {
                        MyGroupListPage()
                    }

                    1 -> {
                        MyFriendsListPage()
                    }
                }
            }
        }
    }

    @Composable
    fun MyFriendsListPage() {
        val friendsList = viewModel.friendsBean
        // A null bean and a null data field both become an empty list, so they take the
        // placeholder branch.
        val myJobGroupList = friendsList?.data ?: arrayListOf()
        if (myJobGroupList.isEmpty()) {
            Column(
                modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally
            ) {
                HeightSpacer(80.dp)
                ResImage(
                    modifier = Modifier.width(234.dp), resId = R.drawable.ic_empty_box
                )
                Text("暂无好友", color = ColorTextLight, fontSize = 12.sp)
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                // Items may be null; each missing field falls back to an empty string for the id,
                // the image URL and the name.
                itemsIndexed(myJobGroupList) { index, item ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .singleClick {
                                // A friend is sent by its imUserId through the imGroupId
                                // parameter, with isGroup set to the string "false" rather than a
                                // boolean.
                                JobGroupActivity.start(
                                    activity = this@ShareJobGroupActivity,
                                    imGroupId = item?.imUserId ?: "",
                                    isGroup = "false",
                                    playLetInfoId = playLetInfoId,
                                    recruitId = recruitId,
                                    workerVisitingCardBaseId = workerVisitingCardBaseId
                                )
                                // finish runs right after the start call, so backing out of the
                                // chat does not return to this picker.
                                finish()
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier.padding(vertical = 10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            NetImage(
                                imageUrl = item?.headImage ?: "", modifier = Modifier
                                    .size(35.dp)
                                    .clip(RoundedCornerShape(8.dp))
                            )
                            WidthSpacer(8.dp)
                            Text(
                                item?.nickName ?: "", color = ColorTextDark, fontSize = 13.sp
                            )
                        }
                        // The divider goes under every row except the last; with three friends,
                        // rows 0 and 1 get one and row 2 does not.
                        if (index != myJobGroupList.size - 1) {
                            Divider(color = ColorDivider)
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun MyGroupListPage() {
        val myJobGroupList = viewModel.groupList
        // Groups whose type is 1 are dropped. A null entry gives a null type, which is not equal
        // to 1, so null entries stay in the list. For example, a list with types 1, 2 and null
        // keeps two entries.
        val realGroupList = myJobGroupList?.filter { it?.type != 1 } ?: arrayListOf()
        if (realGroupList.isEmpty()) {
            Column(
                modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally
            ) {
                HeightSpacer(80.dp)
                ResImage(
                    modifier = Modifier.width(234.dp), resId = R.drawable.ic_empty_box
                )
                Text("暂未加入群聊", color = ColorTextLight, fontSize = 12.sp)
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                itemsIndexed(realGroupList) { index, item ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .singleClick {
                                // A group is sent by its groupId, with isGroup set to the string
                                // "true".
                                JobGroupActivity.start(
                                    activity = this@ShareJobGroupActivity,
                                    imGroupId = item?.groupId ?: "",
                                    isGroup = "true",
                                    playLetInfoId = playLetInfoId,
                                    recruitId = recruitId,
                                    workerVisitingCardBaseId = workerVisitingCardBaseId
                                )
                                finish()
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier.padding(vertical = 10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            NetImage(
                                imageUrl = item?.groupImg ?: "", modifier = Modifier
                                    .size(35.dp)
                                    .clip(RoundedCornerShape(8.dp))
                            )
                            WidthSpacer(8.dp)
                            Text(
                                item?.groupName ?: "", color = ColorTextDark, fontSize = 13.sp
                            )
                        }
                        // The divider check uses the size of the filtered list, so the last
                        // visible group never gets a trailing divider even when entries were
                        // filtered out.
                        if (index != realGroupList.size - 1) {
                            Divider(color = ColorDivider)
                        }
                    }
                }
            }
        }
    }
}
