/*
 * Hosts a two-tab bottom bar over a view pager that holds the theater and discover fragments, and
 * runs an exit flow through PlayLetMainViewModel. A back press goes to the view model. Its request
 * result either sets Compose state that shows BackRetainDialog, or sets the flag live data, whose
 * observer dispatches back again so that the callback finishes the activity. The dialog's third
 * action opens a video ad with id 100021. A matching finished event then claims a coupon.
 */
package com.zendelia.main.playlet.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendelia.base.ui.BaseActivity
import com.zendelia.base.ui.BaseFragment
import com.zendelia.base.ui.bottombarview.BottomBarItem
import com.zendelia.base.ui.bottombarview.MyPageAdapter
import com.zendelia.base.utils.AdUtils
import com.zendelia.main.R
import com.zendelia.main.databinding.ActivityPlayletMainBinding
import com.zendelia.main.playlet.fragment.DiscoverFragment
import com.zendelia.main.playlet.fragment.DiscoverViewModel
import com.zendelia.main.playlet.fragment.TheaterFragment
import unnamed.BackRetainDialog
import app.storage.KvStore
import unnamed.StoreKeys
import unnamed.dpToPx

@Route(path = "/main/play_let_main")
class PlayLetMainActivity : BaseActivity<ActivityPlayletMainBinding>() {

    private val discoverViewModel: DiscoverViewModel by viewModels<DiscoverViewModel>()
    private val viewModel: PlayLetMainViewModel by viewModels<PlayLetMainViewModel>()

    companion object {
        // Stores isShowTitle under the same key that PlayLetMainViewModel's titleLiveData reads
        // from its SavedStateHandle.
        fun start(context: Context, isShowTitle: Boolean) {
            val intent = Intent()
            intent.setClass(context, PlayLetMainActivity::class.java)
            intent.putExtra("isShowTitle", isShowTitle)
            context.startActivity(intent)
        }
    }

    /**
     * The order must match tabTitles and both icon lists, because createTabItem and the pager
     * adapter use the same index for each tab.
     */
    private val fragments: List<BaseFragment<*>> = listOf(TheaterFragment(), DiscoverFragment())

    private val tabTitles: List<String> = listOf("剧场", "发现")
    private var selectedIcons: List<Int> =
        listOf(R.drawable.ic_playlet_theater, R.drawable.ic_playlet_discover)
    private var unselectedIcons: List<Int> =
        listOf(
            R.drawable.ic_playlet_theater_unselect,
            R.drawable.ic_playlet_discover_unselect,
        )

    override fun createBinding(): ActivityPlayletMainBinding {
        return ActivityPlayletMainBinding.inflate(layoutInflater)
    }

    /**
     * Takes the same position from all three lists, so index 1 builds the second tab from its
     * unselected icon, selected icon and title. An index past the lists' size throws.
     */
    private fun createTabItem(index: Int): BottomBarItem {
        val bottomBarItemConfig = BottomBarItem.Builder(this)
            .setNormalTextColor(R.color.FFB8B8B8)
            .setSelectedTextColor(R.color.FFED712E)
            .setIconsAndTitle(unselectedIcons[index], selectedIcons[index], tabTitles[index])
        bottomBarItemConfig.setIconWidth(dpToPx(23))
        bottomBarItemConfig.setIconHeight(dpToPx(23))
        return BottomBarItem(this).create(bottomBarItemConfig)
    }

    /**
     * Example: position 1 with indexLiveData at 2 gives black. Position 0 gives white, and so does
     * position 1 with any other value or null.
     */
    private fun updateBackground(position: Int) {
        // 仅在第二个 Tab 且 indexLiveData 为 2 时变黑
        val isThirdFragment = position == 1 && discoverViewModel.indexLiveData.value == 2
        binding.bottomBarLayout.setBackgroundColor(if (isThirdFragment) Color.BLACK else Color.WHITE)
    }

    private fun setupTabs() {
        for (index in tabTitles.indices) {
            val tab = createTabItem(index)
            binding.bottomBarLayout.addItem(tab)
        }
        // Setting the limit to the tab count, here 2, keeps both fragment pages alive while the
        // other one is shown.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        binding.viewPager.adapter =
            MyPageAdapter(supportFragmentManager, fragments.toList(), tabTitles)
    }

    override fun initView() {
        super.initView()
        setupTabs()
        // The bar is linked to the pager only after setupTabs has added every tab.
        binding.bottomBarLayout.setViewPager(binding.viewPager)
        discoverViewModel.indexLiveData.observe(this) {
            // 直接读取当前 Tab 的位置来刷新
            updateBackground(binding.bottomBarLayout.currentItem)
        }
        binding.bottomBarLayout.setOnItemClickListener { _, _, index ->
            // 点击事件发生时，index 就是用户点击的目标位置
            updateBackground(index)
            true
        }
        // Other event values are ignored, so only the ad opened from the dialog's third action
        // leads to getCoupon.
        LiveEventBus.get("video_advert_finished", Any::class.java).observe(this) {
            if (it == 100021) {
                viewModel.getCoupon()
            }
        }
        // Any Int payload is used directly as the tab index, so 1 switches to the discover tab.
        // Non-Int payloads are ignored.
        LiveEventBus.get("NOTIFY_CHANGE_THEATER", Any::class.java).observe(this) {
            if (it is Int) {
                binding.bottomBarLayout.currentItem = it
            }
        }
        binding.composeView.setContent {
            // Reading titleState here makes this block recompose when setTitleShown changes it,
            // which shows or removes the dialog.
            if (viewModel.isTitleShown()) { // 根据 Compose 状态显示弹窗
                // The first two actions do the same thing: they hide the dialog and set the flag,
                // which makes the flag observer below exit. The third hides the dialog without
                // exiting.
                BackRetainDialog(
                    {
                        viewModel.setTitleShown(false)
                        viewModel.getFlagLiveData().value = true
                    },
                    {
                        viewModel.setTitleShown(false)
                        viewModel.getFlagLiveData().value = true
                    },
                    {
                        viewModel.setTitleShown(false)
                        // 100021 与上面 video_advert_finished 事件判断的值相同
                        AdUtils.openVideoAdvert(
                            this@PlayLetMainActivity,
                            100021,
                            128
                        )
                    })
            }
        }
        // Setting the flag to true dispatches back again. That reaches the callback below with the
        // flag now true, so the activity finishes.
        viewModel.getFlagLiveData().observe(this) {
            if (it) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While the flag is unset or false, a back press asks the view model whether to
                // show the retain dialog instead of leaving.
                if (viewModel.getFlagLiveData().value == true) finish() else viewModel.onBackProgress()
            }
        })
        // Written each time initView runs.
        KvStore.put(StoreKeys.playletMainShown, true)
    }
}
