/*
 * Shows a rewards page with coin balance, a weekly sign-in strip, a newcomer invite card and
 * tabbed task lists, all rendered from WelfareViewModel LiveData. onResume asks the view model to
 * reload four data sets, and the observers registered in initData update the views when results
 * arrive. Sign-in happens either directly or after a rewarded video, whose completion comes back
 * through a LiveEventBus code. A successful sign-in posts "RefreshWelfareData", which triggers the
 * same four reloads again. The fragment's own shared state is the tab list, the selection flags
 * inside the sign-in adapter's items, and a one-shot dialog flag.
 */
package com.zendelia.main.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import coil.load
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendelia.base.ui.BaseFragment
import com.zendelia.base.utils.AdUtils
import com.zendelia.base.utils.CustomColorTransitionPagerTitleView
import com.zendelia.base.utils.bounceTranslation
import com.zendelia.base.utils.postLiveEvent
import com.zendelia.base.utils.startPulseAnimator
import com.zendelia.main.databinding.FragmentWelfareBinding
import com.zendelia.main.ui.adapter.WelfareNewcomerAdapter
import com.zendelia.main.ui.adapter.WelfareSingInAdapter
import com.zendelia.main.ui.dialog.WelfareExchangeDialog
import com.zendelia.main.ui.dialog.WelfareRulesDialog
import com.zendelia.main.ui.dialog.WelfareSignInDialog
import com.zendelia.main.util.ViewPager2Helper
import com.zendelia.main.viewmodel.WelfareViewModel
import app.common.buildPostcard
import app.common.dipToPx
import app.common.getEvent
import app.common.setDebouncedClickListener
import config.AppConfig
import dialog.b_2
import dialog.c_2
import dialog.d_2
import dialog.e
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import app.util2.TaskRewardHelper
import welfare.TaskType
import toast.ToastUtils
import app.core.BuryTracker

/**
 * Views are wired once in initView, data observers are registered in initData, and data is fetched
 * on every onResume.
 */
class WelfareFragment : BaseFragment<FragmentWelfareBinding>(),
    b_2 by c_2(),
    d_2 by e() {

    private val viewModel by viewModels<WelfareViewModel>()
    /**
     * Besides display, the items held by this adapter carry the isSelect flags that the
     * video-reward handler later reads to decide which day to sign in.
     */
    private val signInAdapter by lazy { WelfareSingInAdapter() }
    private val newcomerAdapter by lazy { WelfareNewcomerAdapter() }

    /**
     * Both pager adapters built in the taskTypes observer read this same list by reference, so it
     * is cleared and refilled in place rather than replaced.
     */
    private val tabs: MutableList<TaskType>

    /**
     * Starts true and is set to false once the sign-in dialog has been shown. Later sign-in list
     * emissions from onResume or refresh events therefore do not show it again for this fragment
     * instance.
     */
    private var isSignInDialogShown = true

    /**
     * Runs on every return to the page, so data refreshes after visiting other screens; results
     * are delivered through the observers set up in initData.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadSignInSwitchConfig()
        viewModel.loadRewardsConfigLoginList()
        viewModel.loadGoldUserInfo()
        viewModel.loadMarketingTaskList()

        BuryTracker.reportPage("RECRUIT_APP_AND_C_MINI_PAGE_BENEFITS")
    }

    /**
     * The fragment itself is the lifecycle owner for every observer below.
     */
    override fun initData() {
        super.initData()
        val observer = this

        viewModel.taskTypes.observe(observer) { taskTypeList ->
            tabs.clear()
            // A null list yields zero tabs. The list must be filled before the new adapters are
            // assigned, because they read its size and entries lazily.
            tabs += taskTypeList.orEmpty()

            // A fresh adapter is built on every emission. The `this` passed here is the fragment,
            // so the pages are hosted as its child fragments.
            binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    // The page's boolean argument is true only for the REGULAR task type and false
                    // for every other tab.
                    return WelfareTasksFragment(tabs[position] == TaskType.REGULAR)
                }

                override fun getItemCount(): Int {
                    return tabs.count()
                }
            }

            val magicIndicator = binding.magicIndicator
            val commonNavigator = CommonNavigator(requireContext())
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabs.count()
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val titleView = CustomColorTransitionPagerTitleView(context)
                    titleView.normalColor = Color.parseColor("#666666")
                    titleView.selectedColor = Color.parseColor("#333333")
                    titleView.text = tabs[index].title
                    titleView.textSize = 14f
                    titleView.setOnClickListener {
                        // Tapping a title only moves the pager; the indicator follows because of
                        // the ViewPager2Helper binding below.
                        binding.viewPager2.currentItem = index
                    }
                    return titleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_WRAP_CONTENT

                        lineHeight = dipToPx(6f)
                        yOffset = dipToPx(8f)  // 调整指示器垂直位置

                        setColors(Color.parseColor("#FFC8B0"))
                        roundRadius = dipToPx(3f)
                    }
                }
            }
            magicIndicator.navigator = commonNavigator

            // 统一使用ViewPager2Helper设置
            ViewPager2Helper.bind(magicIndicator, binding.viewPager2)
        }

        // A null task hides the whole newcomer card; otherwise every field is refilled from the
        // latest item.
        viewModel.taskItem.observe(observer) {
            if (it == null) {
                binding.clNewcomer.visibility = View.GONE
                return@observe
            }
            binding.clNewcomer.visibility = View.VISIBLE


            binding.ivNewcomer.load(it.taskLogo)
            // For example, a task named Invite with currentValue 1 and targetValue 3 renders as
            // "Invite(1/3)".
            binding.tvNewcomerTitle.text = "${it.taskName}(${it.currentValue}/${it.targetValue})"

            binding.llNewcomerNumber.text = "每人+${it.rewardNumber}"
            binding.tvDescription.text = it.taskDescription
            // The avatar row is hidden for a null or empty list; otherwise the adapter is refilled
            // and fully redrawn.
            if(!it.headImgList.isNullOrEmpty()) {
                binding.recyclerViewNewcomer.visibility = View.VISIBLE
                newcomerAdapter.setList(it.headImgList)
                newcomerAdapter.notifyDataSetChanged()
            }else{
                binding.recyclerViewNewcomer.visibility = View.GONE
            }
        }

        // The two containers are swapped so exactly one of the task area and the no-tasks view is
        // visible.
        viewModel.regularTasksFinished.observe(observer) { isFinish ->
            // 每日必做任务是否都完成
            if (isFinish) {
                binding.sllTasks.visibility = View.GONE
                binding.sllNoTasks.visibility = View.VISIBLE
            } else {
                binding.sllTasks.visibility = View.VISIBLE
                binding.sllNoTasks.visibility = View.GONE
            }
        }

        // 签到列表
        viewModel.rewardsConfigLoginList.observe(observer) {
            // Reads the switch config's value at the moment the list arrives; a config that is not
            // yet loaded (null) does not equal 0, so the module stays visible.
            if (viewModel.signInSwitchConfig.value?.signInSwitch == 0) {
                // 后台“签到”开关关闭时隐藏签到模块
                binding.sclSignIn.visibility = View.GONE
                return@observe
            } else {
                binding.sclSignIn.visibility = View.VISIBLE
            }
            BuryTracker.reportPage("RECRUIT_APP_AND_C_MINI_PAGE_BENEFITS_SIGN_IN_MODEL")
            // Sorting by weekType gives a new list but the same item objects, so the isSelect
            // flags set next are also seen through the view model's unsorted list.
            val sortedList = it.sortedBy { it.weekType }
            sortedList.forEach {
                // 待签到的item设为选中
                it.isSelect = it.status == 4
            }
            signInAdapter.setList(sortedList)
            signInAdapter.notifyDataSetChanged()


            // The day flagged isCurrent == 1 drives the buttons. If none exists, or its status is
            // not 4, the else branch hides all three sign-in controls.
            val current = sortedList.find { it.isCurrent == 1 }
            if (current?.status == 4) {
                binding.stvReplenishmentSignInVideo.visibility = View.GONE

                // 根据看视频开关切换签到按钮
                if (viewModel.signInSwitchConfig.value?.watchTheVideoSwitch == 0) {
                    binding.llSignInContainsVideo.visibility = View.GONE
                    binding.stvSignIn2.visibility = View.VISIBLE
                    // With the video switch at 0, only the single plain sign-in button is shown;
                    // any other value, including a missing config, shows the button pair with the
                    // video reward amount.
                    binding.stvSignIn2.text = "签到 +${current?.signInGold}金币"
                } else {
                    binding.llSignInContainsVideo.visibility = View.VISIBLE
                    binding.stvSignIn2.visibility = View.GONE
                    binding.stvSignIn1.text = "签到 +${current?.signInGold}金币"
                    binding.tvVideoGold.text = current?.videoGold.toString()
                }


                // 判断是否显示签到弹窗
                if (isSignInDialogShown) {
                    // The dialog receives the list as held by the view model, not the sorted copy.
                    WelfareSignInDialog(requireActivity())
                        .setRewardsList(viewModel.rewardsConfigLoginList.value)
                        .setSwitchConfig(viewModel.signInSwitchConfig.value)
                        .setOnAtOnceListener {
                            it?.id?.let {
                                // Signing in from the dialog uses sign-in type 1, the same type as
                                // the plain buttons.
                                viewModel.signIn(it, 1)
                            }
                        }.setOnVideoListener {
                            // Uses the same ad code as the video button, so completion is handled
                            // by the 100701 branch of the video event observer.
                            AdUtils.loadAdvert(activity, 100701, 701)
                        }.showDialog(childFragmentManager)
                    isSignInDialogShown = false
                }

            } else {
                binding.stvReplenishmentSignInVideo.visibility = View.GONE
                binding.llSignInContainsVideo.visibility = View.GONE
                binding.stvSignIn2.visibility = View.GONE
            }
        }

        // 领取奖励结果
        viewModel.signInResult.observe(observer) {
            // Dismissed on any sign-in result. The dialog is only shown on the video-reward path,
            // but the direct sign-in paths also end here.
            loadingDialog.dismiss()
            // Feeds the RefreshWelfareData observer below, which reloads the page after a sign-in.
            postLiveEvent("RefreshWelfareData", true)
        }

        // 用户金币信息
        viewModel.goldUserInfo.observe(observer) {
            binding.tvCoinsNumber.text = it?.goldNum.toString() // 用户金币数
        }

        // Only a true payload triggers the reload, and it runs the same four loads as onResume.
        getEvent("RefreshWelfareData").observe(observer) {
            // 签到之后刷新数据
            if (it == true) {
                viewModel.loadSignInSwitchConfig()
                viewModel.loadRewardsConfigLoginList()
                viewModel.loadGoldUserInfo()
                viewModel.loadMarketingTaskList()
            }
        }

        // 观看视频获取金币
        LiveEventBus.get("video_advert_finished", Any::class.java).observe(observer) {
            // The payload is matched against the codes passed to AdUtils.loadAdvert: 100701 from
            // the video sign-in button and the dialog, 100702 from the make-up sign-in button.
            when (it) {
                // Signs in the first item with isSelect set, using type 2. If no item is selected,
                // id 0 is sent.
                100701 -> {
                    if (AppConfig.debugMode) {
                        ToastUtils.show("视频观看成功")
                        loadingDialog.show()
                        viewModel.signIn(
                            signInAdapter.data.find { it.isSelect }?.id?.toInt() ?: 0,
                            2
                        )
                    } else {
                        ToastUtils.show("视频观看失败")
                    }

                }

                // Same as the branch above but with sign-in type 1. Here the selected item is
                // normally the status 6 day chosen by the item click listener.
                100702 -> {
                    if (AppConfig.debugMode) {
                        ToastUtils.show("视频观看成功")
                        loadingDialog.show()
                        viewModel.signIn(
                            signInAdapter.data.find { it.isSelect }?.id?.toInt() ?: 0,
                            1
                        )
                    } else {
                        ToastUtils.show("视频观看失败")
                    }

                }
            }
        }

    }

    /**
     * Inflates with the fragment's layoutInflater and no parent.
     */
    override fun createBinding() = FragmentWelfareBinding.inflate(layoutInflater)

    /**
     * The lint suppression covers the full notifyDataSetChanged redraws used in the item click
     * listeners.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()

        binding.recyclerViewSignIn.adapter = signInAdapter

        // Bounces the view by 5dp on a 500 ms cycle, and the share button pulses between 0.75 and
        // 1.0.
        binding.shapeTextView3.bounceTranslation(dipToPx(5f), 500L)
        binding.sllNewcomerShare.startPulseAnimator(0.75f, 1.0f)

        // Each handled status marks only the tapped day as selected, then shows the buttons
        // matching that status. Statuses other than 3, 4 and 6 are ignored.
        signInAdapter.setOnItemClickListener { adapter, view, position ->
            val item = signInAdapter.getItem(position)
            when (item.status) {
                3 -> {
                    // A status 3 day reacts only if it is the current day; it is selected and
                    // every sign-in button is hidden.
                    if (item.isCurrent == 1) {
                        // 切换选中状态
                        signInAdapter.data.forEach {
                            it.isSelect = it.id == item.id
                        }
                        signInAdapter.notifyDataSetChanged()
                        // 补签按钮不显示
                        binding.stvReplenishmentSignInVideo.visibility = View.GONE

                        binding.llSignInContainsVideo.visibility = View.GONE
                        binding.stvSignIn2.visibility = View.GONE
                    }

                }

                4 -> {
                    // 待签到
                    signInAdapter.data.forEach {
                        it.isSelect = it.id == item.id
                    }
                    signInAdapter.notifyDataSetChanged()

                    // 补签按钮不显示
                    binding.stvReplenishmentSignInVideo.visibility = View.GONE

                    // Same switch rule as the list observer: 0 shows the single button, anything
                    // else, including a missing config, shows the video pair.
                    if (viewModel.signInSwitchConfig.value?.watchTheVideoSwitch == 0) {
                        binding.llSignInContainsVideo.visibility = View.GONE
                        binding.stvSignIn2.visibility = View.VISIBLE
                        binding.stvSignIn2.text = "签到 +${item.signInGold}金币"
                    } else {
                        binding.llSignInContainsVideo.visibility = View.VISIBLE
                        binding.stvSignIn2.visibility = View.GONE
                        binding.stvSignIn1.text = "签到 +${item.signInGold}金币"
                        binding.tvVideoGold.text = item.videoGold.toString()
                    }
                }

                // Selecting a status 6 day sets the isSelect flag that the 100702 video handler
                // uses to choose which day to sign in.
                6 -> {
                    // "补签"状态
                    signInAdapter.data.forEach {
                        it.isSelect = it.id == item.id
                    }
                    signInAdapter.notifyDataSetChanged()


                    // 签到按钮不显示
                    binding.llSignInContainsVideo.visibility = View.GONE
                    binding.stvSignIn2.visibility = View.GONE

                    // 显示补签
                    if (viewModel.signInSwitchConfig.value?.replacementOfSignatureSwitch == 0) {
                        binding.stvReplenishmentSignInVideo.visibility = View.GONE
                    } else {
                        binding.stvReplenishmentSignInVideo.visibility = View.VISIBLE
                    }
                }
            }
        }


        binding.recyclerViewNewcomer.adapter = newcomerAdapter

        newcomerAdapter.setOnItemClickListener { adapter, view, position ->
            newcomerAdapter.getItem(position)?.let {
                // Only an empty headImg string starts the task; filled avatar slots and a null
                // headImg do nothing.
                if (it.headImg?.isEmpty() == true) {
                    // 空头像位点击后执行新人任务
                    TaskRewardHelper.dispatchTask(
                        viewModel.taskItem.value?.`taskType` ?: 1,
                        viewModel.taskItem.value?.`taskRuleType` ?: 4,
                        requireActivity()
                    )
                }
            }

        }

        // 规则、金币兑换、收益记录
        binding.stvRules.setDebouncedClickListener {
            BuryTracker.reportButton("RECRUIT_APP_AND_C_MINI_BUTTON_GOLD_RULES_CLICK")
            WelfareRulesDialog(requireActivity()).showDialog(childFragmentManager)
        }
        binding.sbtExchange.setDebouncedClickListener {
            BuryTracker.reportButton("RECRUIT_APP_AND_C_MINI_BUTTON_GOLD_EXCHANGE_CLICK")
            // After a successful exchange only the coin balance is reloaded.
            WelfareExchangeDialog()
                .setUserInfo(viewModel.goldUserInfo.value)
                .setSuccessListener {
                    viewModel.loadGoldUserInfo()
                }
                .setCloseListener {
                }
                .showDialog(childFragmentManager)

        }
        binding.clRecord.setDebouncedClickListener {
            BuryTracker.reportButton("RECRUIT_APP_AND_C_MINI_BUTTON_GOLD_REVENUE_CLICK")
            "/welfare/CoinsNumberRecord".buildPostcard().navigation()
        }

        binding.stvSignIn1.setDebouncedClickListener {
            BuryTracker.reportButton("RECRUIT_APP_AND_C_MINI_BUTTON_BENEFITS_SIGN_IN_AT_ONCE_CLICK")
            // Ignores the current selection and signs in the first status 4 day with type 1.
            val current = signInAdapter.data.find { it.status == 4 }
            current?.id?.let { viewModel.signIn(it.toInt(), 1) }
        }
        binding.stvSignIn2.setDebouncedClickListener {
            // Takes the first day that is either status 4 or current, so it can pick the current
            // day even when that day is not awaiting sign-in.
            val current = signInAdapter.data.find { it.status == 4 || it.isCurrent == 1 }
            current?.id?.let { viewModel.signIn(it.toInt(), 1) }
        }

        binding.llSignInVideo.setDebouncedClickListener {
            BuryTracker.reportButton("RECRUIT_APP_AND_C_MINI_BUTTON_BENEFITS_SIGN_IN_VIDOE_CLICK")
            // Completion comes back as code 100701, which signs in the selected day with type 2.
            AdUtils.loadAdvert(activity, 100701, 701)
        }

        binding.stvReplenishmentSignInVideo.setDebouncedClickListener {
            BuryTracker.reportButton("RECRUIT_APP_AND_C_MINI_BUTTON_BENEFITS_REPLA_SIGN_IN_VIDOE_CLICK")
            // Completion comes back as code 100702, which signs in the selected day with type 1.
            AdUtils.loadAdvert(activity, 100702, 702)
        }

        // 新人邀请
        binding.sllNewcomerShare.setDebouncedClickListener {
            // Falls back to task type 1 and rule type 4 when no newcomer task is loaded, the same
            // as the empty-avatar click.
            TaskRewardHelper.dispatchTask(
                viewModel.taskItem.value?.`taskType` ?: 1,
                viewModel.taskItem.value?.`taskRuleType` ?: 4,
                requireActivity()
            )
        }


    }

    // Tab
    init {
        // Runs during construction, so the list exists before initData's observers first read it.
        tabs = mutableListOf()
    }

}
