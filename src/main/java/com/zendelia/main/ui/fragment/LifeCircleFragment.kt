/*
 * Hosts the life-circle screen: three Compose areas (a title bar, a scrolling header and a tab
 * row) sit above a ViewPager2 of child pages. The activity-scoped LifeCircleViewModel is the hub,
 * and its currentPage LiveData keeps the pager and the tab row in step: each writes the selected
 * index into it and each reacts to it. The header reads banners, VIP info and zero-buy sign-in
 * state from the view models and redraws when the observed LiveData changes. onResume starts
 * refreshing and loading and marks the page active. onInvisible stops the refresh, the timer and
 * pending requests and marks the page inactive, so those two calls must stay paired.
 */
package com.zendelia.main.ui.fragment

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zendelia.base.bean.BannerDataBean
import com.zendelia.base.ui.BaseFragment
import com.zendelia.base.utils.compose.Banner
import com.zendelia.base.vm.ZeroBuyEnterVM
import com.zendelia.main.R
import com.zendelia.main.databinding.MainFragmentLifecircleBinding
import com.zendelia.main.playlet.activity.PlayLetMainActivity
import com.zendelia.main.ui.activity.JobGroupDistributionActivity
import com.zendelia.main.ui.activity.LifeVipCenterActivity
import com.zendelia.main.ui.activity.RedGroupActivity
import com.zendelia.main.ui.dialog.TicketNubDialog
import com.zendelia.main.viewmodel.LifeCircleViewModel
import unnamed.AppConfigHolder
import app.compose.SignItemUtils
import app.compose.createSignHorizontalTable
import com.zendelia.base.bean.UserSignInRecordDto
import unnamed.EventLogger
import unnamed.PageBackground
import unnamed.PageKeys
import unnamed.PageStateTracker
import unnamed.ResImage
import unnamed.VerticalSpacer
import unnamed.HorizontalSpacer
import unnamed.TextPrimary
import unnamed.TextSecondary
import unnamed.click
import com.zendelia.common.util.getAnimaValue
import unnamed.scaleTextSize

/**
 * Base fragment is parameterised with the generated view binding; inflateBinding supplies it and
 * initView then fills its compose views and the pager.
 */
class LifeCircleFragment : BaseFragment<MainFragmentLifecircleBinding>() {

    // Shared with the pages (LifeCircleHotFragment, LifeCircleChatFragment read the activity's), so what
    // this host loads and selects reaches them.
    private val frameViewModel: LifeCircleFrameVM by activityViewModels()
    /**
     * Activity-scoped, so the selected page, banner list and VIP info set here are the same
     * instance any other fragment of the activity sees.
     */
    private val viewModel: LifeCircleViewModel by activityViewModels()

    /**
     * Built once and reused for the selected tab's pill background instead of allocating a new
     * brush on every recomposition.
     */
    private val gradientBrush = Brush.horizontalGradient(listOf(Color(0xFFFFFBBF), Color(0xFFE1FFE8)))
    /**
     * Entries are used only as templates: the pager reads their classes to create fresh pages and
     * their hash codes as item ids, so the list must not change order or contents while the
     * adapter is attached.
     */
    private val fragmentList: ArrayList<Fragment> by lazy { FragmentTabsProvider() }
    /**
     * Indexed in parallel with fragmentList; title i labels page i, so both lists need the same
     * length and order.
     */
    private val tabTitles: ArrayList<String> by lazy { TabTitlesProvider() }
    /**
     * Fragment-scoped, unlike the two activity-scoped models, so its sign-in and VIP-banner state
     * lives and dies with this fragment.
     */
    private val zeroBuyEnterVM: ZeroBuyEnterVM by viewModels()

    override fun inflateBinding(): MainFragmentLifecircleBinding {
        return MainFragmentLifecircleBinding.inflate(layoutInflater)
    }

    /**
     * 顶部内容 也就是刚进入生活圈的内容
     */
    @Composable
    private fun TopInfo() {
        Column {
            VerticalSpacer(8.dp)
            // A null banner list is treated as empty, and an empty list hides the Banner entirely
            // rather than rendering zero pages.
            val list: List<BannerDataBean> = viewModel.bannerList() ?: ArrayList()
            if (list.isNotEmpty()) {
                // The page count comes from the snapshot taken just above, and each page index is
                // handed back to BannerContent with the same list, so the count and the content
                // cannot disagree.
                Banner(pageCount = list.size, displayStatus = lifecycleEvents) { page ->
                    BannerContent(list = list, page = page)
                }
            }

            // 福利和岗位
            Row(
                modifier = Modifier
                    .padding(start = 8.dp, top = 10.dp, end = 4.dp)
                    .height(121.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // 福利板块
                ResImage(
                    Modifier
                        .size(154.dp, 121.dp)
                        .click {
                            // Guards against a click arriving after the fragment is detached, when
                            // context is null and the Intent could not be built.
                            if (isAdded) {
                                // A negative request code means no result comes back, so this
                                // behaves like a plain start while going through the fragment.
                                startActivityForResult(Intent(context, RedGroupActivity::class.java), -1, null)
                            }
                        },
                    R.drawable.ic_red_group_enter
                )
                HorizontalSpacer(3.dp)

                // 岗位板块
                Box(modifier = Modifier.weight(1f).fillMaxHeight()) {
                    // Inner box holds the two small entries at the top; the Lottie entry below is
                    // aligned to the bottom of the outer box, so both rows share the 121dp height.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth()
                    ) {
                        ResImage(
                            Modifier
                                .align(Alignment.CenterStart)
                                .size(92.dp, 57.dp)
                                .click {
                                    if (isAdded) {
                                        startActivityForResult(
                                            Intent(context, JobGroupDistributionActivity::class.java),
                                            -1,
                                            null
                                        )
                                    }
                                },
                            R.drawable.ic_job_group_enter
                        )

                        // The right-hand slot shows either the short-drama entry or a VIP icon
                        // with an empty click handler, depending on this config flag.
                        if (AppConfigHolder.isTheaterEnabled()) {
                            // 短剧入口
                            ResImage(
                                Modifier
                                    .align(Alignment.CenterEnd)
                                    .size(92.dp, 57.dp)
                                    .click {
                                        // context is null once detached, in which case the click
                                        // does nothing.
                                        context?.let {
                                            PlayLetMainActivity.start(it, true)
                                        }
                                    },
                                R.drawable.ic_yoc_theater
                            )
                        } else {
                            ResImage(
                                Modifier
                                    .align(Alignment.CenterEnd)
                                    .size(92.dp, 57.dp)
                                    .click { },
                                R.drawable.ic_yoc_life_vip_icon
                            )
                        }
                    }

                    // When this flag is off, the bottom half of the right-hand column stays empty.
                    if (AppConfigHolder.isShortVideoEntryEnabled()) {
                        // 短视频入口
                        val composition by rememberLottieComposition(
                            LottieCompositionSpec.Asset("ic_short_video_enter/data.json"),
                            imageAssetsFolder = "ic_short_video_enter/images"
                        )
                        // IterateForever loops the animation for as long as it stays in
                        // composition; progress is read lazily in the lambda below so frame
                        // updates do not recompose the whole header.
                        val progress by animateLottieCompositionAsState(
                            composition,
                            iterations = LottieConstants.IterateForever
                        )
                        LottieAnimation(
                            composition = composition,
                            progress = { progress },
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .size(188.dp, 57.dp)
                                .click {
                                    // Writes to the shared frame view model instead of starting an
                                    // activity, so whatever observes pairData decides what to
                                    // open; the click is also reported with the event name below.
                                    frameViewModel.pairData.value = Pair(1, 3)
                                    EventLogger.report("KING_KONG_DISTRICT_CLICK_ON_THE_SHORT_VIDEO_ENTRY")
                                },
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
            }

            // observeAsState makes the header recompose whenever signList changes; a null value
            // hides the whole sign-in card.
            val zeroRecords = zeroBuyEnterVM.signList.observeAsState().value
            if (zeroRecords != null) {
                // 零购版本
                VerticalSpacer(10.dp)
                Column(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth()
                        .background(color = Color.White, RoundedCornerShape(8.dp))
                        .click { }
                ) {
                    Row(
                        modifier = Modifier
                            .padding(start = 8.dp, top = 10.dp, end = 10.dp)
                            .height(19.dp).fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // 零购标题
                        ResImage(
                            Modifier.size(16.dp, 19.dp),
                            R.drawable.zero_buy_vip_sign_unlodk
                        )
                        // Weight 1f lets the title take the space left between the icon and the
                        // fixed 58dp button.
                        Text(
                            modifier = Modifier
                                .padding(start = 2.dp)
                                .weight(1f),
                            text = "签到15天，会员全额退",
                            fontSize = 13.sp,
                            color = TextPrimary,
                            fontWeight = FontWeight.Bold
                        )

                        // 签到按钮
                        Box(
                            modifier = Modifier
                                .size(58.dp, 19.dp)
                                .background(
                                    brush = Brush.horizontalGradient(
                                        listOf(
                                            Color(0xFFFF4242),
                                            Color(0xFFFF9F10)
                                        )
                                    ),
                                    shape = RoundedCornerShape(4.dp)
                                )
                        ) {
                            // The button label is the only thing decided by canShow here: true
                            // gives "立即签到", false gives "签到详情".
                            Text(
                                modifier = Modifier.align(Alignment.Center),
                                text = if (SignItemUtils.canShow(zeroRecords)) "立即签到" else "签到详情",
                                color = Color.White,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }

                    Box(modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp)) {
                        // The observed value is cast to ArrayList because the table builder takes
                        // that type.
                        @Suppress("UNCHECKED_CAST")
                        createSignHorizontalTable(zeroRecords as ArrayList<UserSignInRecordDto>)
                    }
                    VerticalSpacer(10.dp)
                }
            }

            // 会员入口
            val showBanner = zeroBuyEnterVM.buyVipVisible
                .observeAsState()
            // Only an explicit true shows the VIP entry; null (not yet loaded) and false both hide
            // it.
            if (showBanner.value == true) {
                VerticalSpacer(10.dp)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .click { }
                ) {
                    // The full-width banner sets the box size; the receive badge is layered on its
                    // bottom-right corner.
                    ResImage(
                        Modifier.fillMaxWidth(),
                        R.drawable.zero_buy_vip_enter_banner
                    )
                    // The scale factor is read from getAnimaValue each time this part recomposes.
                    ResImage(
                        Modifier
                            .padding(end = 6.dp, bottom = 6.dp)
                            .align(Alignment.BottomEnd)
                            .size(54.dp, 64.dp)
                            .scale(getAnimaValue()),
                        R.drawable.zero_buy_vip_enter_banner_receive
                    )
                }
            }
        }
    }

    override fun initObserver() {
        // Observed with the fragment's own lifecycle; each emission above zero opens a new
        // TicketNubDialog in the child fragment manager.
        viewModel.ticketCount().observe(this) {
            if (it > 0) {
                TicketNubDialog().show(childFragmentManager)
            }
        }
    }

    @Composable
    private fun TitleBar() {
        Box(modifier = Modifier
            .padding(top = 4.dp)
            .padding(horizontal = 8.dp)
            .fillMaxWidth()) {
            // A missing vipInfo counts as not a playlet VIP, so the non-VIP image is shown.
            val isPlaylet =
                viewModel.vipInfo()?.playletVipFlag == true
            ResImage(
                Modifier
                    .align(Alignment.CenterEnd)
                    .size(76.dp, 35.dp)
                    .click {
                        // Same detach guard as the header entries, since context is needed to
                        // build the Intent.
                        if (isAdded) {
                            startActivityForResult(Intent(context, LifeVipCenterActivity::class.java), -1, null)
                        }
                    },
                if (isPlaylet) R.drawable.ic_playlet_vip else R.drawable.ic_playlet_no_vip,
                contentScale = ContentScale.FillBounds
            )
        }
    }

    override fun initView() {
        super.initView()

        // Each ComposeView in the layout gets its own composition, so the title, header and tabs
        // recompose independently.
        binding.title.apply {
            setContent { TitleBar() }
        }

        binding.composeHeader.apply {
            setContent { TopInfo() }
        }

        // Uses the view's lifecycle so updates stop when the view is destroyed; this is how tab
        // clicks and other writers to currentPage move the pager.
        viewModel.currentPage().observe(this.viewLifecycleOwner) {
            binding.viewPagerHome.currentItem = it
        }

        // The adapter is bound to this fragment, so the pages are children of it rather than of
        // the activity.
        binding.viewPagerHome.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragmentList.size

            // A new page is made through the template's no-arg constructor, so every page class
            // needs one; the template instance itself is never shown.
            override fun createFragment(position: Int): Fragment = fragmentList[position].javaClass.newInstance()

            // Ids come from the template objects' hash codes, which stay the same while
            // fragmentList is unchanged, so restored page state maps back to the same position.
            override fun getItemId(position: Int): Long {
                return fragmentList[position].hashCode().toLong()
            }

            // Must apply the same id rule as getItemId; otherwise the adapter would treat restored
            // pages as gone and discard their state.
            override fun containsItem(itemId: Long): Boolean {
                return fragmentList.any { it.hashCode().toLong() == itemId }
            }
        }
        binding.viewPagerHome.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Writes only when the value differs, so a swipe updates the shared page once and
                // the echo from the observer above does not send the same index back round.
                if (viewModel.currentPage().value != position) {
                    viewModel.currentPage().value = position
                }
            }
        })
        binding.composeTab.apply {
            setContent {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(45.dp)
                        .background(PageBackground)
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Observed inside the tab row so only this composition redraws when the page
                    // changes, whether from a swipe or a tab click.
                    val currentPage = viewModel.currentPage().observeAsState()
                    tabTitles.forEachIndexed { index, title ->
                        Box(
                            modifier = Modifier
                                .padding(end = 20.dp)
                                .wrapContentSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            // 选中标签的阴影
                            if (currentPage.value == index) {
                                // A transparent card filling the tab is used purely for its 5dp
                                // elevation shadow under the selected tab.
                                Card(
                                    modifier = Modifier.matchParentSize(),
                                    shape = CircleShape,
                                    colors = CardDefaults.cardColors(
                                        containerColor = Color.Transparent,
                                        contentColor = Color.Transparent
                                    ),
                                    elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
                                ) {}
                            }
                            Text(
                                text = title,
                                modifier = (if (currentPage.value == index) {
                                    // The gradient pill is applied before the padding, so it
                                    // covers the padded area behind the text.
                                    Modifier.background(gradientBrush, CircleShape)
                                } else {
                                    Modifier
                                })
                                    .padding(horizontal = 8.dp, vertical = 1.dp)
                                    .click {
                                        // A tap only sets the shared page; the currentPage
                                        // observer in initView then moves the pager, and the guard
                                        // in onPageSelected stops it being written back.
                                        viewModel.currentPage().value = index
                                    },
                                color = if (currentPage.value == index) TextPrimary else TextSecondary,
                                fontSize = scaleTextSize(15f).sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refresh and loading restart on every resume, including returns from the activities
        // opened above.
        viewModel.startRefresh()
        viewModel.loadData()
        PageStateTracker.update(PageKeys.lifeCircle(), true)
    }

    override fun onInvisible() {
        super.onInvisible()
        // Counterpart to onResume: refresh, timer and in-flight requests are stopped whenever the
        // page stops being visible.
        viewModel.stopRefresh()
        viewModel.stopTimer()
        viewModel.cancelRequests()
        // The same page key flips back to false, so it stays true only between resume and
        // invisibility.
        PageStateTracker.update(PageKeys.lifeCircle(), false)
    }
}
