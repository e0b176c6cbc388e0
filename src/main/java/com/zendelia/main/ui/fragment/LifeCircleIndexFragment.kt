/*
 * Hosts a tab row over a ViewPager2 whose pages are a life-circle page plus, when video is enabled
 * in the app config, two video pages. All of these stay in step through the activity-scoped
 * pairData of LifeCircleFrameVM. Tab taps write (index, 1) and page swipes write (position, 2) to
 * it, and an observer in initView moves the pager, logs, and marks the video tab visited. The
 * Compose tab row, red-package bubble and inspirit bar recompose from the same value. Reward-ad
 * results arrive over LiveEventBus and task rewards through ShortVideoInspiritVM, and both refresh
 * the red-package state afterwards.
 */
package com.zendelia.main.ui.fragment

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendelia.base.advert.AdAwardsResultBean
import com.zendelia.base.dialog.JoinShortVideoInspiritCompleteDialog
import com.zendelia.base.ktx.observeWithExtra
import com.zendelia.base.ui.BaseFragment
import com.zendelia.base.utils.AdUtils
import com.zendelia.base.widget.CreateShortVideoRedPackage
import com.zendelia.base.widget.ShortVideoInspiritVM
import com.zendelia.base.widget.VideoRedPackgeVM
import com.zendelia.main.R
import com.zendelia.main.databinding.FragmentLifeCircleIndexBinding
import com.zendelia.main.ui.fragment.video.DrawVideoFragment
import com.zendelia.main.ui.fragment.video.FollowVideoFragment
import unnamed.AppColors
import unnamed.AppConfigHolder
import unnamed.CommonImage
import unnamed.CommonText
import unnamed.DialogType
import unnamed.EventLogger
import app.util.DialogState
import app.storage.KvStore
import unnamed.PreferenceKeys
import unnamed.ShortVideoInspiritBar
import toast.ToastUtils
import unnamed.ValuePair
import unnamed.throttleClickable

class LifeCircleIndexFragment : BaseFragment<FragmentLifeCircleIndexBinding>() {
    /**
     * These view models are scoped to the activity, so any other fragment of the same activity
     * that asks for them gets the same instances; pairData on frameViewModel is the one record of
     * the current tab.
     */
    private val redPackageViewModel by activityViewModels<VideoRedPackgeVM>()
    private val frameViewModel by activityViewModels<LifeCircleFrameVM>()
    private val inspiritViewModel by activityViewModels<ShortVideoInspiritVM>()

    /**
     * Titles and fragments are built under the same isVideoEnabled check so that title N labels
     * page N; index 1 is the video page, which other methods test for by number, and with video
     * disabled there is one entry and index 1 never occurs.
     */
    private val tabTitles by lazy {
        arrayListOf("生活圈").apply {
            if (AppConfigHolder.AppConfig.isVideoEnabled()) {
                add("优派视频")
                add("关注")
            }
        }
    }
    /**
     * Each instance is created once and handed out again by the adapter, so its identity, and the
     * item id derived from it, stays fixed for this fragment's life.
     */
    private val fragments by lazy {
        arrayListOf<Fragment>(
            LifeCircleFragment(),
        ).apply {
            if (AppConfigHolder.AppConfig.isVideoEnabled()) {
                add(DrawVideoFragment())
                add(FollowVideoFragment())
            }
        }
    }

    override fun inflateBinding(): FragmentLifeCircleIndexBinding {
        return FragmentLifeCircleIndexBinding.inflate(layoutInflater)
    }

    private fun buildTabTitle() {
        binding.tabTitleCompose.setContent {
            val tabLiveData = frameViewModel.pairData.observeAsState()
            // Read once per composition rather than observed, so the visited flag written in
            // initView's pairData observer shows here only when the row recomposes, for example on
            // the next pairData change.
            val hasShow =
                KvStore.getBoolean(PreferenceKeys.videoTabVisitedKey(), false)

            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .padding(top = 4.dp)
                    .height(35.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                tabTitles.forEachIndexed { index, title ->
                    val isSelected = tabLiveData.value?.first() == index
                    // 红包是否可见
                    val isDisplayShortRedPackage =
                        ((index == 1) && (!isSelected) && (!hasShow))
                    // Example: with tab 0 selected and the video tab not yet visited, tab 0 gets
                    // 19dp end padding, tab 1 gets 6dp, and tab 2 gets 23dp.
                    val paddingEnd = when {
                        isSelected -> {
                            19.dp
                        }
                        isDisplayShortRedPackage -> {
                            6.dp
                        }
                        else -> {
                            23.dp
                        }
                    }

                    Box(
                        Modifier
                            .fillMaxHeight()
                            .padding(end = paddingEnd),
                        contentAlignment = Alignment.TopStart
                    ) {
                        CommonText(
                            title,
                            Modifier
                                .align(Alignment.CenterStart)
                                .throttleClickable(interval = 0L) {
                                    // The second value 1 marks a tab tap; onPageSelected writes 2
                                    // for swipes, and the pairData observer in initView passes
                                    // this value to its log event.
                                    frameViewModel.pairData.value = ValuePair(index, 1)
                                    when (index) {
                                        0 -> {
                                            EventLogger.trackEvent("CLICK_ON_THE_LIFE_CIRCLE_TAB")
                                        }

                                        1 -> {
                                            EventLogger.trackEvent("VIEWSONIC_VIDEO_TAB_BUTTON")
                                        }

                                        2 -> {
                                            EventLogger.trackEvent("FOLLOW_THE_TAB_BUTTON_CLICK")
                                        }
                                    }
                                },
                            if (tabLiveData.value?.first() == 0) {
                                if (isSelected) {
                                    AppColors.textPrimary()
                                } else {
                                    AppColors.textSecondary()
                                }
                            } else {
                                if (isSelected) {
                                    Color.White
                                } else {
                                    Color.White.copy(alpha = 0.5f)
                                }
                            },
                            if (isSelected) 19.sp else 15.sp
                        )

                        // The badge is drawn over the top of the box, 54dp from its start, so it
                        // overlaps the tab rather than taking width.
                        if (isDisplayShortRedPackage) {
                            CommonImage(
                                Modifier
                                    .align(Alignment.TopStart)
                                    .padding(start = 54.dp)
                                    .size(width = 29.dp, height = 15.dp),
                                R.drawable.life_circel_xianjin_icon
                            )
                        }

                        // Only the selected tab gets the 19dp by 3dp underline at its bottom
                        // centre.
                        if (isSelected) {
                            Spacer(
                                Modifier
                                    .align(Alignment.BottomCenter)
                                    .size(width = 19.dp, height = 3.dp)
                                    .background(Color(0xFF1BCB9B))
                            )
                        }
                    }
                }
            }
        }
    }

    private fun initViewPager() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Ids come from the hash codes of the fixed fragment instances, and containsItem
            // checks against the same list, so id and page always agree.
            override fun getItemId(position: Int): Long {
                return fragments[position].hashCode().toLong()
            }

            override fun containsItem(itemId: Long): Boolean {
                return fragments.any { it.hashCode().toLong() == itemId }
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 判断此位置是否和上一次一致，如果一致就不进行数据改变
                if (frameViewModel.pairData.value?.first() != position) {
                    // When initView's observer calls setCurrentItem this callback fires with the
                    // same position, and the check above keeps the tap's (index, 1) from being
                    // replaced by (index, 2).
                    frameViewModel.pairData.value = ValuePair(position, 2)
                }
            }
        })
    }

    private fun initRedPackageBar() {
        binding.redPackageCompose.setContent {
            // isRedPackageCreated is a plain call, not an observed state, so a change to it shows
            // only when this content recomposes or is rebuilt.
            val createRedPackage = redPackageViewModel.isRedPackageCreated()

            // 未创建红包、页面处于前台且当前为视频页时才展示
            if (!createRedPackage &&
                lifecycleState().observeAsState().value == DialogState.RESUME &&
                frameViewModel.pairData.observeAsState().value?.first() == 1
            ) {
                if (AppConfigHolder.AppConfig.isVideoEnabled()) {
                    // The bubble receives the view model's enable, create and click values and
                    // runs against the view lifecycle.
                    CreateShortVideoRedPackage(
                        lifecycleOwner = viewLifecycleOwner,
                        enablePacket = redPackageViewModel.enablePacket(),
                        createPacket = redPackageViewModel.createPacket(),
                        clickPacket = redPackageViewModel.clickPacket()
                    )
                }
            }
        }
    }

    private fun initVideoInspiritBar() {
        binding.videoInspiritCompose.setContent {
            val state = lifecycleState().observeAsState()
                .value == DialogState.RESUME
            val isVideoTab = state && frameViewModel.pairData.observeAsState().value?.first() == 1
            // The bar needs all three: lifecycle state RESUME, the video tab current, and a
            // non-null inspiritInfo.
            if (isVideoTab && inspiritViewModel.inspiritInfo().observeAsState().value != null) {
                if (AppConfigHolder.AppConfig.isVideoEnabled()) {
                    // These values are read as they stand rather than observed, so the bar picks
                    // up their changes only when one of the observed states here triggers
                    // recomposition.
                    val status = inspiritViewModel.statusTag().value
                    val waitTime = inspiritViewModel.isWaitTime().value
                    val isAd = inspiritViewModel.isAd().value
                    val reachLine = inspiritViewModel.isReward().value
                    val isDisplayShortRedPackage = redPackageViewModel.isRedPackageCreated()
                    val currentTime =
                        inspiritViewModel.currentTime().observeAsState().value ?: 0L
                    val titleTime =
                        inspiritViewModel.titleTime().observeAsState().value ?: 0L
                    // showTimeWindow posts Unit to receiveRewardEvent, which the observer in
                    // initView handles; startAD requests a reward ad with play type 10030, the
                    // same type observeVideoAdResult accepts.
                    ShortVideoInspiritBar(
                        statusTag = status,
                        isWaitTime = waitTime,
                        isAD = isAd,
                        isReward = reachLine,
                        isHideTime = isDisplayShortRedPackage,
                        currentTime = currentTime,
                        titleTime = titleTime,
                        refreshCurrentTime = { inspiritViewModel.refreshCurrentTime() },
                        showTimeWindow = { inspiritViewModel.receiveRewardEvent().value = Unit },
                        startAD = {
                            AdUtils.showRewardAd(activity, 10030, 135)
                        }
                    )
                }
            }
        }
    }

    /**
     * The event bus is observed with the fragment as owner, not the view lifecycle owner, so
     * results are delivered according to the fragment's own lifecycle.
     */
    private fun observeVideoAdResult() {
        LiveEventBus
            .get("video_advert_finished", Any::class.java)
            .observe(this) {
                // Payloads made only of digits are skipped; any other payload is parsed with Gson
                // as JSON into AdAwardsResultBean.
                if (!TextUtils.isDigitsOnly(it.toString())) {
                    val adRewardsResultBean = Gson().fromJson(
                        it.toString(),
                        AdAwardsResultBean::class.java
                    )
                    // Only results of play type 10030 are handled; a null amount is shown as 0,
                    // and when the config reports the video not watched fully, a toast is shown
                    // instead of the reward.
                    if (adRewardsResultBean.adPlayType == 10030) {
                        if (AppConfigHolder.AppConfig.isVideoWatchedFully()) {
                            inspiritViewModel.showRewardResult(
                                childFragmentManager,
                                adRewardsResultBean.amount?.toFloat() ?: 0f
                            )
                            redPackageViewModel.refreshPacket()
                        } else {
                            ToastUtils.show("未完整观看视频，奖励发放失败", 0)
                        }
                    }
                }
            }
    }

    override fun initView() {
        super.initView()
        //监听视频激励广告结果
        observeVideoAdResult()
        //初始化红包气泡
        initRedPackageBar()
        //视频激励框
        initVideoInspiritBar()
        // The tab row and pager are wired after the observers and composables above; both then
        // read and write the same pairData.
        buildTabTitle()
        initViewPager()
        binding.frameView.bindViewModel(frameViewModel)

        // Hiding only stops swiping: tab taps still change pages, because setCurrentItem works
        // whether or not user input is enabled.
        frameViewModel.getVisible().observe(viewLifecycleOwner) { isVisible ->
            binding.viewPager.isUserInputEnabled = isVisible
        }

        // 结合pairData和页面状态的监听数据
        frameViewModel.pairData.observeWithExtra(
            lifecycleState(),
            this.viewLifecycleOwner
        ) { pair ->
            if (binding.viewPager.currentItem != pair.first()) {
                // Example: tapping tab 1 while page 0 shows writes (1, 1); the pager moves and the
                // code event is logged with "1"; a swipe to page 1 writes (1, 2), but currentItem
                // is already 1, so nothing is logged.
                binding.viewPager.setCurrentItem(pair.first())
                if (binding.viewPager.currentItem == 1) {
                    EventLogger.trackCodeEvent(
                        "160001",
                        pair.second().toString()
                    )
                }
            }
            if (pair.first() == 1) {
                // Once set, the badge on the video tab stops showing, because hasShow in
                // buildTabTitle reads this key.
                KvStore.putBoolean(
                    PreferenceKeys.videoTabVisitedKey(),
                    true
                )
            }
        }

        //点击任务领取红包
        inspiritViewModel.receiveRewardEvent()
            .observe(viewLifecycleOwner) {
                EventLogger.trackEvent("CLICK_THE_TASK_TO_RECEIVE_THE_RED_ENVELOPE_BUTTON")
                // The reward callback supplies the coin amount; the completion dialog is shown
                // through the child fragment manager with its dialog-type priority, and the
                // red-package state is then refreshed.
                inspiritViewModel.receiveReward { coins ->
                    val coinsWindow = JoinShortVideoInspiritCompleteDialog(coins)
                    coinsWindow.showWithPriority(
                        childFragmentManager,
                        2,
                        DialogType.LIFE_JOIN_SHORT_VIDEO_INSPIRIT_COMPLETE.priority
                    )
                    redPackageViewModel.refreshPacket()
                }
            }
    }

    /**
     * The tab row and pager adapter are built in initView, not here. initRedPackageBar runs
     * again, and setContent replaces the earlier content.
     */
    override fun onInvisible() {
        super.onInvisible()
        // Rebuilding makes the composable read isRedPackageCreated again, since it does not
        // observe that value.
        initRedPackageBar()
    }
}
