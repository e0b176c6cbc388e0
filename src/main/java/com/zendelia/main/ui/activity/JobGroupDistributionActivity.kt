/*
 * Builds a two-tab Compose screen: the first page finds job groups and the second lists the groups
 * the user has joined. JobGroupDiscoverViewModel supplies the visibility flags, group lists and
 * search results. SelectCityViewModel supplies the province and city lists and takes the chosen
 * city. Taps call back into these view models or open JobGroupActivity. initView injects
 * dependencies, sets the content and then registers the back handler, and onResume reloads the
 * data each time the screen returns. Back presses close the search result first, then the city
 * list, and only then finish the activity.
 */
package com.zendelia.main.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.hyphenate.chat.EMConversation
import com.zendelia.base.bean.LocationsBean
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.main.R
import com.zendelia.base.bean.BaseGroup
import com.zendelia.main.entities.Conversation
import com.zendelia.main.viewmodel.JobGroupDiscoverViewModel
import com.zendelia.main.viewmodel.SelectCityViewModel
import kotlinx.coroutines.launch
import unnamed.AppColors
import unnamed.containsAtMe
import unnamed.parseAtText
import unnamed.ComposeViews
import app.core.LocationProvider
import app.common.requestLocationPermission
import locator.ServiceLocator
import unnamed.click

/**
 * 找活群分布主页
 */
@Route(path = "/main/discover_job_group")
class JobGroupDistributionActivity : BaseActivityCompose() {

    /**
     * Activity-scoped view model, read during composition for flags such as isShowSearchResult,
     * isShowCityList and isShowPermissionTips, and for the discovery and my-group lists. Changing
     * those values is what shows or hides the overlays drawn below.
     */
    private val discoverViewModel: JobGroupDiscoverViewModel by viewModels()

    /**
     * Activity-scoped view model that holds the province list and the selected city. The city list
     * overlay and locateCity both write the chosen city into it.
     */
    private val cityViewModel: SelectCityViewModel by viewModels()

    /**
     * Filled in by ARouter from the "defaultIndex" extra and read once, as the pager's first page.
     * renderContent parses it with toIntOrNull: "1" opens the my-group tab, and "abc" or an empty
     * value falls back to page 0.
     */
    @Autowired(name = "defaultIndex")
    @JvmField
    var defaultIndex: String = "0"

    /**
     * 注册返回事件监听
     */
    private fun registerBackPressed() {
        // The callback is created enabled and bound to this activity's lifecycle, so the
        // dispatcher drops it when the activity is destroyed. While it is active it takes every
        // system back press, and finish is only reached through its else branch.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The order of the checks sets the unwinding order. With both overlays open, the
                // first back press hides the search result, the second hides the city list, and
                // the third closes the screen.
                when {
                    discoverViewModel.isShowSearchResult() -> discoverViewModel.hideSearchResult()
                    discoverViewModel.isShowCityList() -> discoverViewModel.hideCityList()
                    else -> finish()
                }
            }
        })
    }

    /**
     * Lays out the header image, the back button, the tab row and the pager. The tab row and the
     * pager share one PagerState, so swiping and tapping a tab always agree on the current page.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun renderContent() {
        // The size of this list is the pager's page count. A new title also needs a matching
        // branch in the pager's when, or that page draws nothing.
        val tabs = listOf("发现群", "我的群")
        // rememberPagerState keeps the page across recompositions and saved-state restores, so
        // defaultIndex only matters on first composition. For example, "1" gives initial page 1,
        // and null from toIntOrNull becomes 0.
        val pagerState = rememberPagerState(defaultIndex.toIntOrNull() ?: 0) { tabs.size }
        // The scope is bound to this composition. It is needed because animateScrollToPage is a
        // suspend function and cannot be called directly from a click lambda.
        val scope = rememberCoroutineScope()
        // Box children are stacked, so the top background image is drawn first and the Column with
        // the header and pager is drawn over it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.background)
        ) {

            ComposeViews.ResImage(
                Modifier.fillMaxWidth(),
                R.drawable.mine_top_bg
            )
            Column {
                // statusBarsPadding moves the header below the status bar. The back button and the
                // tab row share this Box and are placed with align.
                Box(modifier = Modifier.fillMaxWidth().statusBarsPadding()) {
                    // This back icon calls finish directly, so unlike the system back press it
                    // leaves even when the search result or the city list is open.
                    Box(modifier = Modifier.size(45.dp)) {
                        ComposeViews.ResImage(
                            Modifier
                                .padding(14.dp)
                                .click {
                                    finish()
                                }
                                .align(Alignment.CenterStart),
                            R.drawable.back,
                            contentScale = ContentScale.Fit
                        )
                    }
                    // The 100dp horizontal padding keeps the centred tabs clear of the 45dp back
                    // button. The indicator follows pagerState.currentPage, and the empty divider
                    // removes the default line under the tabs.
                    TabRow(
                        selectedTabIndex = pagerState.currentPage,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 100.dp),
                        containerColor = Color.Transparent,
                        indicator = { tabPositions ->
                            TabRowDefaults.Indicator(
                                Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                            )
                        },
                        divider = {},
                    ) {
                        // A tab's selected state comes from currentPage rather than from its own
                        // state, so a swipe also moves the highlight. A tap animates the pager to
                        // that index.
                        tabs.forEachIndexed { index, title ->
                            Tab(
                                selected = pagerState.currentPage == index,
                                onClick = {
                                    scope.launch { pagerState.animateScrollToPage(index) }
                                },
                                text = { Text(title) }
                            )
                        }
                    }
                }
                // Page 0 is the discovery page and page 1 is the my-group page. Any other index
                // falls through the when without drawing anything.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize()
                ) { page ->
                    when (page) {
                        0 -> {
                            renderDiscoveryPage()
                        }
                        // The callback passed to the my-group page scrolls back to page 0, so the
                        // "去看看" button on its empty state takes the user to the discovery tab.
                        1 -> {
                            renderMyGroup {
                                scope.launch { pagerState.animateScrollToPage(0) }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The discovery page is one Box of layers. The hot group list is always present, and the
     * permission tip, the city list and the search result draw over it only while their flags are
     * set.
     */
    @Composable
    private fun renderDiscoveryPage() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // In a Box, later children draw on top. The search result is therefore the top layer
            // and covers the city list, the tip and the hot list when several are visible at once.
            Box {
                // 热门群列表
                renderHotGroupList()

                // 定位权限提示
                renderPermissionTips()

                // 选择城市
                renderChooseCity()

                // 搜索结果
                renderSearchResult()
            }
        }

    }

    /**
     * A fresh HotGroupListItem is created on every recomposition, because it is not remembered.
     * Two of its composables are placed as two separate items of one LazyColumn, called with the
     * item as receiver.
     */
    @Composable
    private fun renderHotGroupList() {
        val hotGroups = HotGroupListItem(this)
        LazyColumn {
            item { with(hotGroups) { renderItem() } }
            item { with(hotGroups) { composeItem() } }
        }
    }

    /**
     * The tip is drawn only while the view model's permission-tip flag is true. Both of its
     * buttons end up clearing that flag.
     */
    @Composable
    private fun renderPermissionTips() {
        if (discoverViewModel.isShowPermissionTips()) {
            // Modifier order matters here. The first padding(6.dp) is an outer margin, the
            // background fills what is inside it, and padding(14.dp) spaces the text inside the
            // dark rounded panel.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(6.dp)
                    .background(Color.Black.copy(0.7f), RoundedCornerShape(8.dp))
                    .padding(14.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text("开启定位权限，获得更精准的信息、服务", color = Color.White, fontSize = 13.sp)
                // The weighted Spacer takes all spare width, which pushes the "开启" button and the
                // close icon to the right end of the row.
                Spacer(modifier = Modifier.weight(1f))
                ComposeViews.AppText(
                    "开启",
                    Modifier
                        .size(42.dp, 23.dp)
                        .background(AppColors.primary, CircleShape)
                        .click {
                            val activity = this@JobGroupDistributionActivity
                            // Two callbacks are passed. The first runs locateCity, which hides the
                            // tip and then asks for a location. The second only hides the tip.
                            activity.requestLocationPermission(
                                { _, _ ->
                                    locateCity()
                                },
                                { _, _ ->
                                    discoverViewModel.hidePermissionTips()
                                }
                            )
                        }
                )
                ComposeViews.HSpacer(12.dp)
                ComposeViews.ResImage(
                    Modifier
                        .size(13.dp)
                        .click {
                            // Closing the tip hides it without asking for any permission.
                            discoverViewModel.hidePermissionTips()
                        },
                    R.mipmap.ic_close
                )
            }

        }

    }

    /**
     * Both conditions must hold. The province list must not be empty, because renderCityList
     * indexes it at cityIndex, starting from 0, and an empty list would make that lookup throw.
     */
    @Composable
    private fun renderChooseCity() {
        if (discoverViewModel.isShowCityList()
            && cityViewModel.provinceList().isNotEmpty()
        ) {
            renderCityList()
        }
    }

    @Composable
    private fun renderCityList() {
        // This state lives only while the city list is in the composition. Hiding the list forgets
        // it, so reopening the list always starts at the first province.
        var cityIndex by remember { mutableStateOf(0) }
        // The weights split the width 1:2 between provinces and cities, with a 1dp divider between
        // them.
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // 左边省份列表
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            ) {
                val list = cityViewModel.provinceList()
                itemsIndexed(list) { index, province ->
                    Text(
                        text = province.title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .click {
                                // A province tap only changes cityIndex. The right column
                                // recomposes with that province's cities, and nothing is selected
                                // yet.
                                cityIndex = index
                            }
                    )
                }
            }
            // 分割线
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(AppColors.divider)
            )
            // 右边城市列表
            LazyColumn(
                modifier = Modifier
                    .weight(2f)
                    .fillMaxHeight()
                    .background(Color.White)
            ) {
                // The city column reads the child list of the province at cityIndex. For example,
                // tapping the third province sets cityIndex to 2, and this shows
                // provinceList()[2].childList.
                val childList = cityViewModel.provinceList()[cityIndex].childList
                items(childList) { city ->
                    Text(
                        text = city.title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .click {
                                // The city is stored before the overlay is hidden, so the city
                                // view model already holds the new choice when the discovery page
                                // is drawn again without the list.
                                cityViewModel.selectCity(city)
                                discoverViewModel.hideCityList()
                            }
                    )
                }
            }
        }
    }

    /**
     * Chooses between two layouts. If the joined-group list is null or empty, an empty-state card
     * is shown whose button runs onCreate. Otherwise a search bar is shown over the my-group
     * search result.
     */
    @Composable
    private fun renderMyGroup(
        onCreate: () -> Unit
    ) {
        // This list only decides which branch is drawn. The rows in the non-empty branch come from
        // myGroupSearchResult.
        val groups = discoverViewModel.myGroups()
        if (groups == null || groups.isEmpty()) {
            Column {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                        .background(Color.White, RoundedCornerShape(8.dp))
                        .padding(10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = "我的群",
                        color = AppColors.textPrimary,
                        fontSize = 17.sp,
                    )
                    Box(
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    ) {
                        ComposeViews.ResImage(
                            Modifier.width(234.dp),
                            R.drawable.ic_nodata
                        )
                        Text(
                            modifier = Modifier
                                .padding(bottom = 16.dp)
                                .align(Alignment.BottomCenter),
                            text = "尚未加入任何群，快去看看大家在哪里吧~",
                            color = AppColors.textSecondary,
                            fontSize = 12.sp,
                        )
                    }

                    ComposeViews.AppText(
                        "去看看",
                        Modifier
                            .size(102.dp, 35.dp)
                            .background(AppColors.primary, RoundedCornerShape(8.dp))
                            .click { onCreate() }
                            .align(Alignment.CenterHorizontally)
                    )
                }
                // The weighted Spacer fills the height left in the page below the empty-state
                // card.
                Spacer(modifier = Modifier.weight(1f))
            }
        } else {
            // The search text is remembered only inside this branch. If the group list becomes
            // empty and the empty state is drawn instead, the typed text is lost.
            var inputSearch by remember { mutableStateOf("") }
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The outer padding is a margin, the white pill background and the
                // primary-coloured border share CircleShape, and the inner 4dp padding spaces the
                // field and the button from that border.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                        .background(Color.White, CircleShape)
                        .border(
                            width = 1.dp,
                            color = AppColors.primary,
                            shape = CircleShape
                        )
                        .padding(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The arguments are the current text, the text style, the modifier, the hint
                    // and the hint style, and the trailing lambda receives each edit.
                    ComposeViews.HintTextField(
                        inputSearch,
                        TextStyle(color = AppColors.textPrimary, fontSize = 13.sp),
                        Modifier
                            .weight(1f)
                            .padding(horizontal = 8.dp),
                        "请输入需要查找的群",
                        TextStyle(color = AppColors.textSecondary, fontSize = 13.sp)
                    ) {
                        // Every keystroke stores the new text and runs searchMyGroup at once, so
                        // the list filters as the user types.
                        inputSearch = it
                        discoverViewModel.searchMyGroup(inputSearch)
                    }
                    // The "搜索" button runs the same search again with the text already in the
                    // field. It does not read anything new.
                    ComposeViews.AppText(
                        "搜索",
                        Modifier
                            .size(50.dp, 25.dp)
                            .background(AppColors.primary, CircleShape)
                            .click {
                                discoverViewModel.searchMyGroup(inputSearch)
                            }
                    )
                }
                // A null search result is treated as an empty list, so it leads to the
                // "未查找到相关群信息～" placeholder rather than a blank card.
                val list = discoverViewModel.myGroupSearchResult() ?: mutableListOf()
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .background(Color.White, RoundedCornerShape(8.dp))
                        .padding(10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    if (list.isEmpty()) {
                        Box(
                            modifier = Modifier.align(Alignment.CenterHorizontally)
                        ) {
                            ComposeViews.ResImage(
                                Modifier
                                    .padding(top = 40.dp)
                                    .width(230.dp),
                                R.drawable.ic_search_no_data
                            )
                            Text(
                                modifier = Modifier
                                    .padding(bottom = 16.dp)
                                    .align(Alignment.BottomCenter),
                                text = "未查找到相关群信息～",
                                color = AppColors.textSecondary,
                                fontSize = 12.sp,
                            )
                        }
                    } else {
                        // The non-empty result is drawn inside the white card. The card's Column
                        // holds the list title and the LazyColumn.
                        renderMyGroupList(list)
                    }
                }
            }
        }
    }

    /**
     * Draws a bold title and then one renderGroupItem row for each group, in list order.
     */
    @Composable
    private fun renderMyGroupList(groups: List<BaseGroup>) {
        Text(
            text = "我的群",
            color = AppColors.textPrimary,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
        )
        LazyColumn {
            // Items are looked up by position, and each item gets no key of its own.
            items(groups.size) { index ->
                renderGroupItem(groups[index])
            }
        }
    }

    /**
     * Draws one group row: the avatar, the name, the tags and an action button. A null group still
     * draws a row, with empty strings for the image and the name and no tags.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun renderGroupItem(group: BaseGroup?) {
        Row(
            modifier = Modifier.padding(vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A missing image URL becomes an empty string, so NetImage always receives a non-null
            // value.
            val groupImg = group?.groupImg ?: ""
            ComposeViews.NetImage(
                groupImg,
                Modifier
                    .size(46.dp)
                    .clip(RoundedCornerShape(5.dp))
            )
            ComposeViews.HSpacer(8.dp)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = group?.groupName ?: "",
                    color = AppColors.textPrimary,
                    fontSize = 15.sp,
                )
                // FlowRow wraps the tags onto further lines when they do not fit, with 4dp between
                // tags. A null tag list leaves the row empty.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    group?.groupTagList?.forEach { tag ->
                        ComposeViews.AppText(
                            tag,
                            Modifier
                                .padding(vertical = 4.dp)
                                .background(
                                    color = AppColors.primaryLight,
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 2.dp),
                            AppColors.primary,
                            13.sp,
                            FontWeight.Normal
                        )
                    }
                }
            }

            // Only type 1 (the red-packet group) shows "去看看" and opens the red group screen. Every
            // other type, including a null group, shows "加入" and opens the group screen.
            val joinState = group?.type == 1
            // The button stays clickable even when group is null. GroupClickAction receives the
            // group and this activity, and it opens the group through the companion's
            // callOpenGroup.
            ComposeViews.AppText(
                if (joinState) "去看看" else "加入",
                Modifier
                    .size(62.dp, 28.dp)
                    .background(AppColors.primary, CircleShape)
                    .click(onClick = GroupClickAction(group, this@JobGroupDistributionActivity))
            )
        }

    }

    /**
     * Draws the search overlay only while the view model's search flag is set. A null result
     * becomes an empty list, which leaves an empty white panel covering the layers below.
     */
    @Composable
    private fun renderSearchResult() {
        if (discoverViewModel.isShowSearchResult()) {
            val list = discoverViewModel.searchResult() ?: mutableListOf()
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp)
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(start = 10.dp, top = 10.dp, end = 10.dp)
            ) {
                // Each search hit uses the same row as the my-group list, so its button follows
                // the same type rule and the same click action.
                items(list.size) { index ->
                    renderGroupItem(list[index])
                }
            }
        }
    }

    /**
     * Builds a one-line, coloured preview of a conversation's last message. It optionally adds a
     * grey "nickname:" prefix, then text chosen by the message's extension type, all shown in one
     * ellipsized Text.
     */
    @Composable
    private fun renderMessageText(conversation: Conversation) {
        val lastMessage = conversation.lastMessage
        val lastMessageExt = lastMessage?.extend
        val extMessageType = lastMessageExt?.extMessageType
        val content = lastMessage?.content
        val isSelf = lastMessage?.isSelf
        val annotatedString = buildAnnotatedString {
            //几种场景使用 xxx: 包装下
            val notAt = content?.let {
                containsAtMe(it)
            } ?: false
            // The prefix needs a group conversation, a last message not marked as the user's own
            // (a null isSelf passes), and notAt false. For example, a plain group text from
            // someone else becomes "Nick:" followed by the body.
            if (conversation.emConversation?.isGroup == true
                && lastMessage?.isSelf != true
                && !notAt
            ) {
                withStyle(SpanStyle(AppColors.textSecondary)) {
                    // A missing nickname still appends the colon, so the prefix becomes just ":".
                    val nickName = lastMessageExt?.sendUserNickName ?: ""
                    append("${nickName}:")
                }
            }
            // The extension type selects the body. A null type, or any type not listed, appends
            // nothing, so only the optional prefix is shown.
            when (extMessageType) {
                "WORK_CARD" -> withStyle(SpanStyle(color = Color(0xFFF73434))) { append("【工人推荐】") }
                "MEMBER_GUIDE" -> withStyle(SpanStyle(color = Color(0xFFF73434))) { append("【会员引导】") }
                "WORK" -> withStyle(SpanStyle(color = Color(0xFFF73434))) { append("【工作推荐】") }
                "WORK_CARD_GO_TOP_TEXT" -> {
                    // A plain SpanStyle adds no style of its own, so these parts take the Text's
                    // default secondary colour. Only "去置顶" is drawn in red.
                    withStyle(SpanStyle()) {
                        append("你的找活名片已发布，建议")
                    }
                    withStyle(SpanStyle(color = Color(0xFFF73434))) { append("去置顶") }
                    withStyle(SpanStyle()) {
                        append("将展示给更多老板。")
                    }
                }
                "SHARE_PLAYLET" -> withStyle(SpanStyle(color = Color(0xFFF73434))) { append("【分享】") }
                "FEEDBACK" -> {
                    withStyle(SpanStyle()) { append("您对当前工作是否满意，若不满意") }
                    withStyle(SpanStyle(color = Color(0xFFF73434))) { append("点我选择") }
                }
                "RECEIVE" -> {
                    // Only an explicit true counts as the user's own claim. A null isSelf takes
                    // the other branch, like false.
                    if (isSelf == true) {
                        withStyle(SpanStyle()) { append("你已领取红包") }
                    } else {
                        // The Kotlin string template inserts lastPhoneText as given, so a null
                        // value is written as the text null before "用户领取了".
                        withStyle(SpanStyle()) { append("${lastMessageExt?.lastPhoneText}用户领取了") }
                        withStyle(SpanStyle(color = Color(0xFFF73434))) { append("红包") }
                    }
                }
                "RED" -> {
                    withStyle(SpanStyle(color = Color(0xFFF73434))) { append("【优派红包】") }
                    withStyle(SpanStyle()) { append("恭喜发财大吉大利") }
                }
                "USER_CUSTOM", "TEXT", "UPLOAD_WORK_CARD_SYSTEM_MSG", "SYSTEM_MSG" -> {
                    // This check uses the conversation type GroupChat, while the prefix check
                    // above uses isGroup. Group chats get @-mention handling, and every other chat
                    // type shows the whole content in grey.
                    if (conversation.emConversation?.type == EMConversation.EMConversationType.GroupChat) {
                        // The red "【有人@我】" tag comes before the body whenever containsAtMe
                        // reported a mention.
                        if (notAt) {
                            withStyle(SpanStyle(color = Color(0xFFF73434))) {
                                append("【有人@我】")
                            }
                        }
                        // parseAtText splits the content into pieces and passes each to one of two
                        // callbacks. Mention pieces are appended in blue and plain pieces keep the
                        // default colour, in their original order.
                        content?.let {
                            parseAtText(it, at = { user ->
                                withStyle(SpanStyle(color = Color(0xFF3c8aff))) {
                                    append(user)
                                }
                            }, plain = { str ->
                                append(str)
                            })
                        }
                    } else {
                        withStyle(SpanStyle(AppColors.textSecondary)) {
                            append(content)
                        }
                    }
                }
            }

        }
        // maxLines = 1 with an ellipsis cuts long previews to one line. The base colour is
        // textSecondary, and the spans override it where they set their own colour.
        Text(
            annotatedString,
            modifier = Modifier.padding(top = 5.dp),
            fontSize = 12.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = AppColors.textSecondary
        )
    }

    /**
     * Opens JobGroupActivity for the group's id. A null group or a null groupId sends an empty
     * string as the id.
     */
    private fun openGroup(group: BaseGroup?) {
        JobGroupActivity.start(
            this,
            group?.groupId ?: ""
        )
    }

    /**
     * The companion sits inside the class, so it can reach the private openGroup,
     * discoverViewModel and renderGroupItem. These wrappers let other classes use them while the
     * members stay private.
     */
    companion object {
        /** GroupClickAction opens a work group through this. */
        fun callOpenGroup(activity: JobGroupDistributionActivity, group: BaseGroup?) = activity.openGroup(group)

        /** HotGroupListItem reads the discovery lists through this. */
        fun discoverViewModelOf(activity: JobGroupDistributionActivity) = activity.discoverViewModel

        /** HotGroupListItem draws each group's row through this. */
        @Composable
        fun callGroupItem(activity: JobGroupDistributionActivity, group: BaseGroup?) = activity.renderGroupItem(group)
    }

    /**
     * Hides the tip and then requests a location. The chosen city is only updated later, when
     * LocationProvider calls back.
     */
    private fun locateCity() {
        // The tip is hidden right away. The located city is applied later, from the LocationProvider
        // callback.
        discoverViewModel.hidePermissionTips()
        // The callback turns the located city into a LocationsBean. A numeric cityCode is kept as
        // an Int, and a code that is not a number, such as an empty string, becomes 0, while the
        // city name is passed on unchanged.
        LocationProvider.requestLocation {
            cityViewModel.selectCity(
                LocationsBean(
                    it.cityCode.toIntOrNull() ?: 0,
                    it.city
                )
            )
        }
    }

    /**
     * Injection runs first, so whatever ServiceLocator supplies is in place before the base
     * initialization and before the first composition. The content is set before the back callback
     * is registered.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ServiceLocator.getInstance().inject(this)
        super.initView(savedInstanceState)
        // setContent wraps the whole screen in MaterialTheme, so the Tab, TabRow and Text defaults
        // come from that theme.
        setContent { MaterialTheme { renderContent() } }
        // Callbacks added to the dispatcher later take priority over earlier ones. A back handler
        // registered after this point would therefore run before this one.
        registerBackPressed()
    }

    /**
     * Both refreshes run on every resume, including the first one after creation, so the discovery
     * data and the my-group list reload whenever the user comes back from another screen such as
     * JobGroupActivity.
     */
    override fun onResume() {
        super.onResume()
        discoverViewModel.refresh()
        discoverViewModel.refreshGroups()
    }

}
