/*
 * Shows the user's coin balance, today's coins and cumulative coins, with two swipeable record
 * lists underneath and a button that opens the exchange dialog. initData starts the load and
 * observes goldUserInfo, so every value the view model publishes rewrites the three counters.
 * initView wires a two-page ViewPager2 to a title-only MagicIndicator by index. A successful
 * exchange calls loadGoldUserInfo again, so the counters refresh through the same observer.
 */
package com.zendelia.main.ui.activity

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.core.BuryTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivity
import com.zendelia.main.databinding.ActivityCoinsNumberRecordBinding
import com.zendelia.main.entities.GoldUserInfoData
import com.zendelia.main.ui.dialog.WelfareExchangeDialog
import com.zendelia.main.ui.fragment.WelfareRecordListFragment
import com.zendelia.main.util.ViewPager2Helper
import com.zendelia.main.viewmodel.CoinsNumberRecordViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@Route(path = "/welfare/CoinsNumberRecord")
class CoinsNumberRecordActivity : BaseActivity<ActivityCoinsNumberRecordBinding>() {
    /**
     * Scoped to this activity, so the balance that the exchange dialog receives is the same value
     * the observer last displayed.
     */
    private val viewModel: CoinsNumberRecordViewModel by viewModels()

    /**
     * Tab order must match the pager positions: index 0 titles page 0 and index 1 titles page 1.
     */
    private val tabTitles = arrayListOf(
        "金币收入",
        "金币支出",
    )

    override fun createBinding(): ActivityCoinsNumberRecordBinding {
        return ActivityCoinsNumberRecordBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        // The load is started before the observer is attached, but LiveData delivers the latest
        // value to an observer once it is active, so an early result still reaches the counters.
        viewModel.loadGoldUserInfo()
        viewModel.goldUserInfo.observe(this) { userInfo ->
            if (userInfo.goldNum == 0) {
                viewBinding.sbtExchange.apply {
                    // Dim the exchange button and disable it when there are no coins
                    shapeDrawableBuilder.apply {
                        m(Color.parseColor("#80FD6324"))
                    }.e()
                    isEnabled = false
                }
            }
            viewBinding.tvCoinsNumber.text = userInfo.goldNum.toString()
            viewBinding.tvTodayCoins.text = userInfo.toDayGoldNum.toString()
            viewBinding.tvCumulativeCoins.text = userInfo.totalGoldNum.toString()
        }
    }

    override fun initView() {
        super.initView()
        BuryTracker.reportPage("RECRUIT_APP_AND_C_MINI_PAGE_USER_GOLD")
        // The fragment adapter needs this activity as host so the two pages follow its lifecycle.
        viewBinding.recordViewPager2.adapter = object : FragmentStateAdapter(this@CoinsNumberRecordActivity) {
            override fun getItemCount(): Int {
                // Hard-coded, so it must stay equal to tabTitles.size; a longer title list would
                // create tabs with no page.
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                // The position is passed straight to the list fragment, so 0 and 1 must keep
                // meaning the same lists as the tab titles.
                return WelfareRecordListFragment(position)
            }
        }
        val recordMagicIndicator = viewBinding.recordMagicIndicator
        val commonNavigator = CommonNavigator(this)
        val commonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getIndicator(context: Context?): IPagerIndicator? {
                // Returning null leaves the tabs with no underline, so only the title colours show
                // which tab is selected.
                return null
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context).apply {
                    normalColor = Color.parseColor("#999999")
                    selectedColor = Color.parseColor("#333333")
                    text = tabTitles[index]
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    paint.isFakeBoldText = true
                    // A tab tap only moves the pager, and the indicator then follows the page
                    // change through the binding made below.
                    setOnClickListener {
                        viewBinding.recordViewPager2.currentItem = index
                    }
                }
                return colorTransitionPagerTitleView
            }

            override fun getCount(): Int {
                return tabTitles.size
            }
        }

        commonNavigator.adapter = commonNavigatorAdapter
        // Adjust mode spreads the two titles across the full width instead of letting them scroll.
        commonNavigator.isAdjustMode = true
        recordMagicIndicator.navigator = commonNavigator
        // Runs after the navigator is attached, so page swipes drive the indicator that now
        // exists.
        ViewPager2Helper.bind(recordMagicIndicator, viewBinding.recordViewPager2)

        viewBinding.ivBack.setOnClickListener {
            BuryTracker.reportButton("RECRUIT_APP_AND_C_MINI_BUTTON_USER_GOLD_BANK_CLICK")
            this.finish()
        }

        viewBinding.sbtExchange.setOnClickListener {
            BuryTracker.reportButton("RECRUIT_APP_AND_C_MINI_BUTTON_USER_GOLD_EXCHANGE_CLICK")
            // The balance may still be null if the first load has not returned, hence the nullable
            // cast; a successful exchange reloads the balance so the counters update.
            WelfareExchangeDialog()
                .setUserInfo(viewModel.goldUserInfo.value as GoldUserInfoData?)
                .setSuccessListener { viewModel.loadGoldUserInfo() }
                .setCloseListener {

                }
                .showDialog(supportFragmentManager)
        }
    }
}
