/*
 * Hosts the app's bottom-navigation home screen. A FragmentTabControl swaps fragments inside
 * binding.viewPager, and TabViewModel.currentTab decides which tab is shown. Most tab changes call
 * selectTab, and the currentTab observers then check the menu item, report the page and move
 * dialog priority. Bottom-nav taps first pass through interceptMenuItem, which can require login
 * or an identity choice before the switch goes ahead. The "LOGIN_KEY_LOGIN" event drives tab
 * resets, shortcuts, overlays and the IndexDialogAdVM countdown, which touches, pause/resume and
 * ad visibility also pause and restart.
 */
package com.zendelia.main.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zendelia.base.api.ILoginData
import com.zendelia.base.api.IMain
import com.zendelia.base.api.IWebView
import com.zendelia.base.dialog.AppServiceUpgradeDialog
import com.zendelia.base.ktx.observeForeverUntilDestroy
import com.zendelia.base.ui.BaseActivity
import com.zendelia.base.utils.FragmentTabControl
import com.zendelia.base.utils.PriorityDialogManager
import com.zendelia.base.utils.launchSafe
import com.zendelia.base.utils.saveFlag
import com.zendelia.base.vm.UserStateVM
import com.zendelia.base.vm.ZeroBuyEnterVM
import com.zendelia.base.widget.ShortVideoInspiritVM
import com.zendelia.base.widget.VideoRedPackgeVM
import com.zendelia.main.R
import com.zendelia.main.databinding.MainActivityMainBinding
import com.zendelia.main.ui.dialog.ChooseIdentityDialog
import com.zendelia.main.ui.dialog.SplashAdActivity
import com.zendelia.main.ui.dialog.SwitchIdentityDialog
import com.zendelia.main.ui.fragment.MainFragment
import com.zendelia.main.ui.fragment.WelfareFragment
import com.zendelia.main.viewmodel.IndexDialogAdVM
import com.zendelia.main.viewmodel.MainViewModel
import com.zendelia.main.viewmodel.MustInitVM
import com.zendelia.main.viewmodel.OverlayViewModel
import com.zendelia.main.viewmodel.SiteSmsVM
import com.zendelia.main.viewmodel.TabViewModel
import dialog.b_2
import dialog.c_2
import dialog.d_2
import dialog.e
import app.storage.KvStore
import app.storage.StorageKeys
import annotation.IdentityFlowStatus
import annotation.LoginEvent
import annotation.PayFlowStatus
import app.common.getEvent
import app.common.asFragment
import locator.serviceCache
import app.common.setDebouncedClickListener
import config.AppConfig
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.launch
import app.dialog.PriorityType
import app.dialog.PayLoadingDialog
import app.util2.ShortcutHelper
import toast.showToast
import app.core.AppInfoStore
import app.core.BuryTracker
import app.core.DeviceInfo
import unnamed.dpToPx

/**
 * 首页主 Activity
 *
 * 负责首页导航、多标签状态管理、身份识别切换、弹窗调度与版本更新提示。
 */
@Route(path = "/main/main")
class MainActivity : BaseActivity<MainActivityMainBinding>(), d_2 by e(), b_2 by c_2() {

    // ============================ 基础状态 ============================
    /** 上次按下返回键的时间戳，用于双击退出判定。 */
    private var lastBackPressTime: Long = 0
    private var lastActiveTime: Long = 0
    /** 当前激活的主 Tab 索引。 */
    private var currentTabIndex = 0

    // ============================ ViewModel 注入 ============================
    private val userStateVM: UserStateVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ViewModelProvider(viewmodel.DefaultViewModelOwner)[UserStateVM::class.java] }
    /**
     * These viewModels() instances are scoped to this activity. userStateVM above comes from
     * DefaultViewModelOwner instead, so other holders of that owner can share it.
     */
    private val zeroBuyEnterVM: ZeroBuyEnterVM by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    private val tabViewModel: TabViewModel by viewModels()
    private val indexDialogAdVM: IndexDialogAdVM by viewModels()
    private val overlayViewModel: OverlayViewModel by viewModels()
    /**
     * Built with a plain constructor rather than a ViewModelProvider, so the instance lives only
     * as long as this activity object. The same holds for mustInitVM.
     */
    private val siteSmsVM: SiteSmsVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SiteSmsVM() }
    private val shortVideoInspiritVM: ShortVideoInspiritVM by viewModels()
    private val videoRedPackgeVM: VideoRedPackgeVM by viewModels()
    private val mustInitVM: MustInitVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MustInitVM() }

    // ============================ 懒加载组件 ============================
    /** 通过路由获取的登录数据提供者，先查缓存，未命中时由 ARouter 创建并缓存。 */
    private val loginData: ILoginData? by lazy {
        var service = serviceCache()[ILoginData::class.java]
        if (service == null) {
            service = ARouter.getInstance().navigation(ILoginData::class.java)
            serviceCache()[ILoginData::class.java] = service
        }
        service as? ILoginData
    }
    /** 通过路由或 Intent 传入的初始 Tab 索引。 */
    private var indexTab: String = "0"
    /** 推送消息附带的 Tab 选中索引。 */
    private var selectedTab: String = ""
    /**
     * Lazy, so each fragment is created once and the same instance is put into both lists below
     * and registered with tabControl.
     */
    private val mainFragment: MainFragment by lazy { MainFragment() }
    private val welfareFragment: WelfareFragment by lazy { WelfareFragment() }
    /** 我的 Tab 对应的 Fragment，通过路由创建。 */
    private val mineCenterFragment: Fragment by lazy { "/user/mine_center".asFragment(this) }
    /**
     * initTabFragments reads this list when AppConfig.autoRefresh is false and tabFragments when
     * it is true. Both hold the same three instances in the same order.
     */
    private val mainTabFragments: ArrayList<Fragment> by lazy {
        arrayListOf(mainFragment, welfareFragment, mineCenterFragment)
    }
    private val tabFragments: ArrayList<Fragment> by lazy {
        arrayListOf(mainFragment, welfareFragment, mineCenterFragment)
    }
    /**
     * Starts from the stored value, defaulting to true. It is rewritten, together with its KvStore
     * copy, on logout and on every "switchRedJob" event.
     */
    private var isRedGroup: Boolean = KvStore.getBoolean("isRedGroup", true)
    /** Fragment 切换控制器，负责保持子 Fragment 的状态并处理 show/hide。 */
    private val tabControl: FragmentTabControl by lazy {
        // Uses the viewPager view's id as the container, so the fragments it shows and hides live
        // inside that view.
        FragmentTabControl(this, supportFragmentManager, binding.viewPager.id)
    }
    val loadingDialog: PayLoadingDialog by lazy { PayLoadingDialog(this) }
    /**
     * In each tint list, the first state row matches views that are both checked and selected. The
     * empty IntArray row matches every state and acts as the fallback color.
     */
    private val themeTintList: ColorStateList by lazy {
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked, android.R.attr.state_selected), IntArray(0)),
            intArrayOf(ContextCompat.getColor(this, R.color.base_color_primary), Color.parseColor("#B8B8B8"))
        )
    }
    /**
     * -1 as an ARGB int is opaque white, used for the checked and selected state.
     */
    private val defaultTintList: ColorStateList by lazy {
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked, android.R.attr.state_selected), IntArray(0)),
            intArrayOf(-1, Color.parseColor("#919191"))
        )
    }
    /**
     * Lazy, so onDestroy removes the exact bus instance that registerEvents observed. The two
     * observers below are lazy for the same reason, because removeObserver needs the identical
     * Observer object.
     */
    private val identityFlowBus by lazy { getEvent<IdentityFlowStatus>("identityFlowStatus") }
    private val payFlowBus by lazy { getEvent<PayFlowStatus>("payFlowStatus") }
    /**
     * Each status is stored as the popup state before refreshOverlay runs, so the overlay is
     * recomputed with the new value. The pay-flow observer does the same with the job state.
     */
    private val identityFlowObserver: Observer<IdentityFlowStatus> by lazy {
        Observer<IdentityFlowStatus> {
            Log.d("identityFlowStatus=>", it.name)
            overlayViewModel.setPopupState(it)
            overlayViewModel.refreshOverlay()
        }
    }
    private val payFlowObserver: Observer<PayFlowStatus> by lazy {
        Observer<PayFlowStatus> {
            Log.d("payFlowStatus=>", it.name)
            overlayViewModel.setJobState(it)
            overlayViewModel.refreshOverlay()
        }
    }
    /** 闪屏广告页仍在栈中时，等其关闭后再清理登录态。 */
    private val splashCallbacks by lazy {
        // The callback unregisters itself on the first SplashAdActivity destruction, so
        // clearLoginState runs once per registration.
        object : Utils.ActivityLifecycleCallbacks() {
            override fun onActivityDestroyed(activity: Activity) {
                if (activity is SplashAdActivity) {
                    ActivityUtils.removeActivityLifecycleCallbacks(this)
                    loginData?.clearLoginState()
                }
            }
        }
    }

    // ============================ 生命周期 ============================
    override fun createBinding(): MainActivityMainBinding = MainActivityMainBinding.inflate(layoutInflater)

    override fun initData() {
        super.initData()
        // A missing extra or a non-numeric value such as "abc" becomes tab 0. The tab is applied
        // only when logged in; otherwise the default tab stays.
        indexTab = intent?.getStringExtra("index") ?: "0"
        if (isLoggedIn()) {
            tabViewModel.selectTab(indexTab.toIntOrNull() ?: 0)
        }

        // 系统返回键：二次确认退出
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })

        // 监听登录态变更，启动或停止短视频激励
        getEvent<LoginEvent>("LOGIN_KEY_LOGIN").observe(this) { status ->
            if (status == LoginEvent.LOGIN) {
                shortVideoInspiritVM.startCheck()
            } else {
                shortVideoInspiritVM.resetState()
                videoRedPackgeVM.reset()
            }
        }

        // Starts the check right away for a session that is already logged in, without waiting for
        // a login event.
        if (isLoggedIn()) {
            shortVideoInspiritVM.startCheck()
        }
    }

    override fun initView() {
        super.initView()

        // true adds the bonus image to the welfare item. false removes whatever view carries the
        // "badge_image" tag, the same tag addTabBadge sets.
        mainViewModel.taskRedDot.observeForeverUntilDestroy(this) {
            if (it) {
                addTabBadge(
                    this,
                    findViewById<BottomNavigationView>(R.id.nav_bottom),
                    R.id.tab_welfare,
                    R.drawable.ic_get_bonus
                )
            } else {
                findViewById<BottomNavigationView>(R.id.nav_bottom)
                    .findViewWithTag<View>("badge_image")
                    ?.let { badge -> (badge.parent as? ViewGroup)?.removeView(badge) }
            }
        }

        // 预加载通用 WebView
        var webService = serviceCache()[IWebView::class.java]
        // Same cache-then-route lookup as loginData: a miss creates the IWebView service through
        // ARouter and caches it for logout. The "common" web fragment is placed in the preload
        // container only if the service returns one.
        if (webService == null) {
            webService = ARouter.getInstance().navigation(IWebView::class.java)
            serviceCache()[IWebView::class.java] = webService
        }
        val webFragment = (webService as? IWebView)?.createWebFragment("common")
        if (webFragment != null) {
            supportFragmentManager.beginTransaction().apply {
                replace(binding.preloadWebView.id, webFragment)
                commit()
            }
        }

        // 初始化 Fragment 缓存与登录态监听
        initTabFragments()

        // Three observers share the same loggedIn LiveData. User info is refreshed and the
        // identity loaded only on true, while autoLogin runs on every emission, including false or
        // null.
        userStateVM.loggedIn.observeForeverUntilDestroy(this) {
            if (it == true)
                mainViewModel.refreshUserInfo()
        }
        userStateVM.loggedIn.observeForeverUntilDestroy(this) {
            mainViewModel.autoLogin()
        }
        userStateVM.loggedIn.observeForeverUntilDestroy(this) {
            if (it == true)
                userStateVM.loadSelectIdentity()
        }
        siteSmsVM.bindToMainActivity(this@MainActivity)
        mainViewModel.resetPaging()
        // 适配刘海屏
        val window = window
        val lp = window.attributes
        // layoutInDisplayCutoutMode exists only from API 28. The attributes object must be
        // assigned back to the window for the short-edges mode to apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        hideWelfareItemIfNeeded()

        // autoPlayEnabled works as a one-shot flag. The login button below sets it before
        // requesting a token refresh, and the next initView that finds it true clears it and
        // requests the refresh again.
        if (AppConfig.autoPlayEnabled) {
            AppConfig.autoPlayEnabled = false
            loginData?.refreshToken()
        }

        // 未登录引导
        binding.noLogin.visibility = if (!isLoggedIn()) View.VISIBLE else View.GONE
        binding.tvLoginGo.setDebouncedClickListener {
            AppConfig.autoPlayEnabled = true
            loginData?.refreshToken()
        }
        // The listener returns the negation of interceptMenuItem, so the nav marks the tapped item
        // checked only when the tap is not intercepted. When a dialog later calls onProceed, the
        // currentTab observer in initEvents checks the item instead once selectTab runs.
        binding.navBottom.setOnItemSelectedListener { item ->
            // 拦截点击相关逻辑并在允许时驱动底部导航 UI 更新
            !interceptMenuItem(item) {
                highlightWelfareTab(binding.navBottom, item.itemId)
                userStateVM.selectedIdentity.value = item.order
                if (tabViewModel.currentTab.value != item.order)
                    userStateVM.clickedTab.value = item.order
                // syncTabBadge runs before selectTab, so it still sees the old tab and can detect
                // a tap on the tab already shown. clickedTab is likewise set only when the tab
                // actually changes.
                syncTabBadge(item.order)
                tabViewModel.selectTab(item.order)
            }
        }
        userStateVM.selectedIdentity.observe(this, object : Observer<Int?> {
            override fun onChanged(value: Int?) {
            }
        })
        // 禁用底部导航栏长按提示
        binding.navBottom.menu.forEach { menuItem ->
            binding.navBottom.findViewById<View>(menuItem.itemId).setOnLongClickListener {
                true
            }
        }

        // Tab 切换时通知弹窗管理器离开旧页面、进入新页面
        tabViewModel.currentTab.observeForeverUntilDestroy(this) { tabIndex ->
            if (tabIndex != userStateVM.identityValue.value) {
                // Priority is released for the old tab before identityValue is overwritten, then
                // acquired for the new one, and null passes -1. Example: moving from tab 0 to tab
                // 2 releases 0 and acquires 2.
                PriorityDialogManager.releasePriority(userStateVM.identityValue.value ?: -1)
                userStateVM.identityValue.value = tabIndex
                PriorityDialogManager.acquirePriority(userStateVM.identityValue.value ?: -1)
            }
        }
        // 登录态变化时清理指定页面的弹窗
        getEvent<LoginEvent>("LOGIN_KEY_LOGIN").observe(this) {
            // Runs on every login event value, not only on LOGIN or LOGOUT.
            PriorityDialogManager.dismissExcluded(hashSetOf(0, 1, 3, 4), PriorityType.loginPriority())
        }
        getEvent<LoginEvent>("LOGIN_KEY_LOGIN").observe(this) {
            // Any value other than LOGIN clears the shortcuts. The check after this observer
            // covers a session that is already logged in at start.
            if (it == LoginEvent.LOGIN) ShortcutHelper.refreshShortcuts(this@MainActivity)
            else ShortcutHelper.clearShortcuts(this@MainActivity)
        }
        if (isLoggedIn()) ShortcutHelper.refreshShortcuts(this@MainActivity)

        overlayViewModel.getOverlayLiveData().observeForeverUntilDestroy(this) { }

        // Every identity change first notifies IMain with 0. Then, only while the current tab is
        // 0, 1 or unset, identity 1 selects tab 1 and any other value, null included, selects tab
        // 0. Tabs 2 and up are left alone.
        userStateVM.identityLiveData.observe(this) { status ->
            var mainService = serviceCache()[IMain::class.java]
            if (mainService == null) {
                mainService = ARouter.getInstance().navigation(IMain::class.java)
                serviceCache()[IMain::class.java] = mainService
            }
            (mainService as? IMain)?.onIdentityChanged(0)
            // 仅当前处于前两个身份 Tab（或尚未选中）时跟随身份切换
            val current = tabViewModel.currentTab.value
            if (current != null && current != 0 && current != 1) {
                return@observe
            }
            if (status != 1) {
                tabViewModel.selectTab(0)
            } else {
                tabViewModel.selectTab(1)
            }
        }

        // Reports tab 0's page code at start. The currentTab observer in initEvents skips a first
        // value of 0, because currentTabIndex also starts at 0.
        BuryTracker.reportPage("10002")
        // A null tint list leaves the icons in their own drawable colors.
        binding.navBottom.itemIconTintList = null

        if (AppInfoStore.getChannel().isEmpty())
            mainViewModel.loadNextPage()
        overlayViewModel.refreshOverlay()

        registerEvents()
        // Also called through launchSafe on each LOGIN event in registerEvents.
        mustInitVM.init()

        // 有新版本时在「我的」Tab 上显示红点
        mainViewModel.updateRedDot.observe(this) { show ->
            if (show == true) {
                // The point is added only if the user tab has none yet, so repeated true values
                // never stack points. Its id lets the false branch find it and remove it.
                val userTab = binding.navBottom.findViewById<View>(R.id.tab_user) as? ViewGroup
                if (userTab != null && userTab.findViewById<View>(R.id.version_update_point) == null) {
                    val point = layoutInflater.inflate(R.layout.red_point, binding.navBottom, false)
                    point.id = R.id.version_update_point
                    // 16 dp square, 10 dp from the start and 19 dp from the top.
                    val params = FrameLayout.LayoutParams(dpToPx(16.0f), dpToPx(16.0f))
                    params.marginStart = dpToPx(10.0f)
                    params.topMargin = dpToPx(19.0f)
                    params.gravity = Gravity.CENTER_HORIZONTAL
                    point.layoutParams = params
                    userTab.addView(point)
                }
            } else {
                val userTab = binding.navBottom.findViewById<View>(R.id.tab_user) as? ViewGroup
                if (userTab != null) {
                    val point = userTab.findViewById<View>(R.id.version_update_point)
                    if (point != null) {
                        userTab.removeView(point)
                    }
                }
            }
        }
        mainViewModel.versionInfo.observe(this) { version ->
            mainViewModel.checkDelayedUpdate(version)
        }
        // If any activity in the stack has the LoginActivity class name, that page handles the
        // code and nothing happens here. Otherwise a loading dialog stays up until wxLoginLoading
        // emits any value.
        getEvent<String>("wx_login").observe(this) { code ->
            LogUtils.d(ActivityUtils.getTopActivity().javaClass.name)
            // 登录页自己处理微信登录回调
            if (ActivityUtils.getActivityList().any { it.javaClass.name == "com.zendelia.login.ui.LoginActivity" }) {
                return@observe
            }
            LogUtils.d("wx_login_code----->")
            loadingDialog.show()
            mainViewModel.loginWithCode(code)
            loginData?.onLoginSuccess()
        }
        mainViewModel.wxLoginLoading.observe(this) {
            loadingDialog.dismiss()
        }
        // The countdown pauses while an ad reports itself shown and resumes when it is hidden.
        getEvent<Boolean>("ADIsShow").observe(this) { show ->
            if (show) {
                indexDialogAdVM.pauseCountDown()
            } else {
                indexDialogAdVM.resumeCountDown()
            }
        }
    }

    override fun initEvents() {
        super.initEvents()

        // Acts only when the index differs from currentTabIndex, so repeated values do nothing.
        // The index is used directly as the menu position: tab 3 checks menu item 3.
        tabViewModel.currentTab.observe(this) { tabIndex ->
            if (currentTabIndex != tabIndex) {
                binding.noLogin.visibility = if (!isLoggedIn()) View.VISIBLE else View.GONE
                currentTabIndex = tabIndex
                val item = binding.navBottom.menu.getItem(tabIndex)
                item.isChecked = true
                // Opening the user tab with a known version clears its update red point and
                // records that against the version. loginFlag ends up true only on the user tab.
                if (item.itemId == R.id.tab_user) {
                    val version = mainViewModel.versionInfo.value?.version ?: ""
                    if (version.isNotEmpty()) {
                        mainViewModel.updateRedDot.postValue(false)
                        StorageKeys.setVersionUpdateRedPointShown(mainViewModel.versionInfo.value?.version ?: "", false)
                    }
                    mainViewModel.loginFlag.value = true
                } else {
                    mainViewModel.loginFlag.value = false
                }
                // Example: index 2 reports "10003", and an index outside 0 to 2 reports an empty
                // code.
                val pageCode = when (currentTabIndex) {
                    0 -> "10002"
                    1 -> "10001"
                    2 -> "10003"
                    else -> ""
                }
                BuryTracker.reportPage(pageCode)
                // 统计前两个 Tab 的切换次数
                if (tabIndex == 0 || tabIndex == 1) {
                    val count = KvStore.getInt(StorageKeys.getSwitchFeedKey(), 0)
                    KvStore.putInt(StorageKeys.getSwitchFeedKey(), count + 1)
                }
            }
        }
        // Menu items 0 and 1 share the first fragment, so any sub-tab above 0 is shifted by one.
        // subTab 1 selects menu item 2, and subTab 2 selects menu item 3.
        tabViewModel.subTab.observe(this) { inx ->
            val control = tabControl
            val menu = binding.navBottom.menu
            if (inx == 0) {
                control.selectTab(menu.getItem(0).itemId)
            } else {
                control.selectTab(menu.getItem(inx + 1).itemId)
            }
        }
        // Random.nextInt(1..4) picks an integer from 1 to 4 inclusive as the third argument.
        saveFlag("notSaveRecruitMsg", false, Random.nextInt(1..4))
    }

    fun registerEvents() {
        // Every login event value refreshes the overlay first. Values other than LOGOUT, LOGIN and
        // CANCEL do nothing more.
        getEvent<LoginEvent>("LOGIN_KEY_LOGIN").observe(this) { status ->
            overlayViewModel.refreshOverlay()
            when (status) {
                // Logout returns to tab 0 and restores the red-group flag to true. It closes every
                // activity except this one, SplashAdActivity and LaunchActivity, shows the
                // not-logged-in cover, and clears the identity so the next tap on item 0 or 1 asks
                // for it again.
                LoginEvent.LOGOUT -> {
                    LogUtils.d("停止startCutDownShowAd")
                    indexDialogAdVM.pauseCountDown()
                    isRedGroup = true
                    KvStore.putBoolean("isRedGroup", true)
                    tabViewModel.selectTab(0)
                    exitAppIfNeeded()
                    binding.noLogin.visibility = View.VISIBLE
                    userStateVM.identityLiveData.value = null
                }

                LoginEvent.LOGIN -> {
                    launchSafe({ mustInitVM.init() })
                    LogUtils.d("启动startCutDownShowAd")
                    indexDialogAdVM.startCountDown()
                    if (AppConfig.firstLogin) {
                        AppConfig.firstLogin = false
                    }
                    binding.noLogin.visibility = View.GONE
                    OpenInstall.reportRegister()
                    lifecycleScope.launch {
                        zeroBuyEnterVM.postVipStatus()
                    }
                }

                // Returns to tab 0 unless currentTabIndex is 3, then finishes every activity above
                // this one.
                LoginEvent.CANCEL -> {
                    if (currentTabIndex != 3) {
                        tabViewModel.selectTab(0)
                    }
                    ActivityUtils.finishToActivity(MainActivity::class.java, false, true)
                }

                else -> Unit
            }
        }
        // A non-empty job brings this activity to the front and shows tab 1. hasUpdateJob records
        // whether the string was non-empty in both cases.
        getEvent<String>("update_job").observe(this) { job ->
            if (job.length > 0) {
                ActivityUtils.finishToActivity(MainActivity::class.java, false)
                tabViewModel.selectTab(1)
            }
            AppConfig.hasUpdateJob = job.length > 0
        }
        // first is true when this activity was already on top, so the tab changes at once.
        // Otherwise the switch waits 200 ms after the screens above were finished.
        tabViewModel.homeIndexChange.observe(this) { change ->
            if (change.first) {
                tabViewModel.selectTab(change.second)
            } else {
                binding.viewPager.postDelayed({ tabViewModel.selectTab(change.second) }, 200L)
            }
        }
        // The payload is turned to text and parsed: 2 or "2" gives tab 2, and a non-number gives
        // 0. isOnTop is read before finishToActivity closes the screens above.
        getEvent<Any>("changeHomeIndex").observe(this) { index ->
            val isOnTop = ActivityUtils.getTopActivity().javaClass == MainActivity::class.java
            ActivityUtils.finishToActivity(MainActivity::class.java, false)
            tabViewModel.homeIndexChange.value = Pair(isOnTop, index.toString().toIntOrNull() ?: 0)
        }
        // An expired token goes through the full logout path.
        getEvent<Any>("TOKEN_EXPIRE").observe(this) {
            logout()
        }
        getEvent<Boolean>("switchRedJob").observe(this) {
            isRedGroup = it
            KvStore.putBoolean("isRedGroup", isRedGroup)
        }
        // Forever-observers are not tied to the lifecycle, so onDestroy must remove them.
        identityFlowBus.observeForever(identityFlowObserver)
        payFlowBus.observeForever(payFlowObserver)
        // Install data is fetched only when nothing is stored under "openInstallCode" and the
        // channel is empty. The result of getData is saved under that key.
        getEvent<String>("notifyGetInstallCode").observe(this) {
            val installCode = KvStore.getString("openInstallCode", "")
            val channel = AppInfoStore.getChannel()
            if (installCode.isNullOrEmpty() && channel.isEmpty()) {
                OpenInstall.getInstall(object : AppInstallAdapter() {
                    override fun onInstall(appData: AppData) {
                        KvStore.putString("openInstallCode", appData.getData())
                    }
                })
            }
        }
    }

    override fun onDestroy() {
        // Removes both forever-observers before the base teardown, using the same lazy instances
        // that were registered.
        identityFlowBus.removeObserver(identityFlowObserver)
        payFlowBus.removeObserver(payFlowObserver)
        super.onDestroy()
    }

    /**
     * Every event is still passed on. A finger down pauses the countdown, and lifting or
     * cancelling restarts it, so it only runs while the screen is not being touched.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                LogUtils.d("停止startCutDownShowAd")
                indexDialogAdVM.pauseCountDown()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                LogUtils.d("启动startCutDownShowAd")
                indexDialogAdVM.startCountDown()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Pausing here and starting again in onResume keeps the countdown stopped while the screen is
     * not in front.
     */
    override fun onPause() {
        super.onPause()
        LogUtils.d("停止startCutDownShowAd")
        indexDialogAdVM.pauseCountDown()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("启动startCutDownShowAd")
        indexDialogAdVM.startCountDown()
        // Logged-in users get fresh VIP status, sign list and notification switch on each resume.
        // For logged-out users the VIP entry is hidden and the sign list cleared.
        overlayViewModel.updateLocation()
        if (isLoggedIn()) {
            zeroBuyEnterVM.postVipStatus()
            zeroBuyEnterVM.loadSignList()
            val notificationEnabled = DeviceInfo.isNotificationEnabled(this@MainActivity)
            mainViewModel.setMessageSwitch(notificationEnabled)
        } else {
            zeroBuyEnterVM.buyVipVisible.value = false
            zeroBuyEnterVM.signList.value = null
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing or non-numeric "index" gives tab 0, and when logged out a token refresh is
        // requested instead. A "selected" value of "2" then forces tab 2. A "select_tab_index" of
        // "tab_welfare" sets the nav selection, which runs through the item listener and
        // interceptMenuItem.
        indexTab = intent.getStringExtra("index") ?: "0"
        selectedTab = intent.getStringExtra("selected") ?: "0"
        val tabIndex = indexTab.toIntOrNull() ?: 0
        if (isLoggedIn()) {
            tabViewModel.selectTab(tabIndex)
        } else {
            loginData?.refreshToken()
        }
        LogUtils.d("个推消息：$selectedTab")
        if (selectedTab.isNotEmpty() && selectedTab == "2") {
            LogUtils.d("个推消息：$selectedTab")
            tabViewModel.selectTab(2)
        }

        val selectTabIndex = intent.getStringExtra("select_tab_index")
        if (selectTabIndex == "tab_welfare") {
            binding.navBottom.selectedItemId = R.id.tab_welfare
        }
    }

    // ============================ 视图绑定与拦截 ============================
    /** 返回 true 表示本次点击被拦截，不切换底部导航。 */
    fun interceptMenuItem(
        item: MenuItem,
        onProceed: () -> Unit
    ): Boolean {
        // Login is checked first, and the identity rules apply only to a change of tab, so a tap
        // on the current tab proceeds. With identity 0, tapping item 1 shows the upgrade dialog.
        // With identity 1, tapping item 0 proceeds only from the confirmation dialog's callback.
        if (!isLoggedIn()) {
            loginData?.refreshToken()
            return true
        }
        if (tabViewModel.currentTab.value != item.order) {
            if (userStateVM.identityLiveData.value == 0 && item.order == 1) {
                AppServiceUpgradeDialog().show(supportFragmentManager)
                return true
            }
            if (userStateVM.identityLiveData.value == 1 && item.order == 0) {
                // 切换身份需要确认
                val dialog = SwitchIdentityDialog({
                    onProceed()
                })
                dialog.showDialog(
                    supportFragmentManager,
                    userStateVM.identityValue.value ?: -1,
                    PriorityType.SELECTED_IDENTITY.priority
                )
                return true
            }
            // Example: with no identity, the user taps item 1 and picks 0. Once changeIdentity
            // finishes, and identityValue is not 0, tab 0 is selected rather than proceeding with
            // item 1.
            if (userStateVM.identityLiveData.value == null && (item.order == 0 || item.order == 1)) {
                // 尚未选择身份，先弹出身份选择
                val dialog = ChooseIdentityDialog { selected ->
                    userStateVM.changeIdentity(selected) {
                        if (selected == 0 && userStateVM.identityValue.value != 0) {
                            if (item.order == 0) {
                                onProceed()
                            } else {
                                tabViewModel.selectTab(0)
                            }
                        } else if (selected == 1 && userStateVM.identityValue.value != 1) {
                            if (item.order == 1) {
                                onProceed()
                            } else {
                                tabViewModel.selectTab(1)
                            }
                        }
                    }
                }
                dialog.showDialog(
                    supportFragmentManager,
                    userStateVM.identityValue.value ?: -1,
                    PriorityType.SELECTED_IDENTITY.priority
                )
                return true
            }
        }
        // When nothing intercepts, onProceed runs synchronously before false is returned, so its
        // UI updates happen within the same tap.
        onProceed()
        return false
    }

    fun initTabFragments() {
        // Four menu items map to three fragments: items 0 and 1 both get the first fragment, and
        // items 2 and 3 get the second and third. Both branches register this same mapping.
        if (AppConfig.autoRefresh) {
            // 前两个菜单项共用首页 Fragment
            tabControl.addFragment(binding.navBottom.menu.getItem(0).itemId, tabFragments[0])
            tabControl.addFragment(binding.navBottom.menu.getItem(1).itemId, tabFragments[0])
            tabControl.addFragment(binding.navBottom.menu.getItem(2).itemId, tabFragments[1])
            tabControl.addFragment(binding.navBottom.menu.getItem(3).itemId, tabFragments[2])
        } else {
            mainTabFragments.forEachIndexed { index, fragment ->
                if (index == 0) {
                    tabControl.addFragment(
                        binding.navBottom.menu.getItem(0).itemId,
                        fragment
                    )
                    tabControl.addFragment(
                        binding.navBottom.menu.getItem(1).itemId,
                        fragment
                    )
                } else {
                    tabControl.addFragment(
                        binding.navBottom.menu.getItem(index + 1).itemId,
                        fragment
                    )
                }
            }
        }
    }

    /** 在指定菜单项右上角添加角标图片。 */
    fun addTabBadge(context: Context, bottomNavigationView: BottomNavigationView, itemId: Int, imageRes: Int) {
        // Assumes the nav's first child is its menu view. If it is not, or the id is not in the
        // menu, nothing is added. An older view with the same tag is removed first, so each item
        // keeps at most one badge.
        val menuView = bottomNavigationView.getChildAt(0) as? BottomNavigationMenuView ?: return
        val index = bottomNavigationView.menu.indexOfItem(itemId)
        if (index != -1 && index < menuView.childCount) {
            val itemView = menuView.getChildAt(index) as? BottomNavigationItemView ?: return
            val oldBadge = itemView.findViewWithTag<View>("badge_image")
            if (oldBadge != null) {
                itemView.removeView(oldBadge)
            }
            val badge = AppCompatImageView(context)
            badge.setImageResource(imageRes)
            // 38 x 15 dpToPx, in the top-end corner.
            val params = FrameLayout.LayoutParams(dpToPx(38), dpToPx(15), Gravity.TOP or Gravity.END)
            // Leaves 6 dp from the end edge and 4 dp from the top.
            params.setMargins(0, dpToPx(4), dpToPx(6), 0)
            badge.layoutParams = params
            badge.tag = "badge_image"
            itemView.addView(badge)
        }
    }

    /**
     * Scans the menu in order and returns -1 when no item has the id.
     */
    fun Menu.indexOfItem(itemId: Int): Int {
        for (i in 0 until size()) {
            if (getItem(i).itemId == itemId) {
                return i
            }
        }
        return -1
    }

    fun handleBackPress() {
        // With a session and autoRefresh off, more than 60 000 ms (one minute) of idle time goes
        // through refreshAndExit. Every path ends in exitOnDoubleBack.
        if (isLoggedIn() && !AppConfig.autoRefresh) {
            val idleTime = System.currentTimeMillis() - lastActiveTime
            if (idleTime <= 60_000L) {
                exitOnDoubleBack()
            } else {
                refreshAndExit()
            }
        } else {
            exitOnDoubleBack()
        }
    }

    fun refreshAndExit() {
        KvStore.getBoolean(StorageKeys.getRefreshJobInfoDialogKey(), false)
        exitOnDoubleBack()
    }

    /** 首页双击退出逻辑。 */
    fun exitOnDoubleBack() {
        // Example: a press at 10 000 ms shows the toast and stores that time. A second press at 12
        // 000 ms is within 3000 ms and finishes all activities, while one at 14 000 ms shows the
        // toast again. Because the field starts at 0, the first press always toasts.
        if (System.currentTimeMillis() - lastBackPressTime > 3000L) {
            showToast("再按一次退出")
            lastBackPressTime = System.currentTimeMillis()
        } else {
            ActivityUtils.finishAllActivities()
        }
    }

    /** 关闭除首页、闪屏广告页和启动页之外的页面。 */
    fun exitAppIfNeeded() {
        ActivityUtils.getActivityList().forEach { activity ->
            if (activity.javaClass != MainActivity::class.java &&
                activity.javaClass != SplashAdActivity::class.java &&
                activity.javaClass != LaunchActivity::class.java) {
                ActivityUtils.finishActivity(activity, false)
            }
        }
    }

    fun logout() {
        // Clears the stored token and the login flag. Posting LOGOUT then triggers the resets in
        // registerEvents, and the shared web view is destroyed afterwards.
        KvStore.putString("LOGIN_TOKEN_USER", "")
        AppConfig.loginEnabled = false
        getEvent<LoginEvent>("LOGIN_KEY_LOGIN").post(LoginEvent.LOGOUT)

        var webService = serviceCache()[IWebView::class.java]
        if (webService == null) {
            webService = ARouter.getInstance().navigation(IWebView::class.java)
            serviceCache()[IWebView::class.java] = webService
        }
        (webService as? IWebView)?.destroyWebView()

        // 区分闪屏广告页存在与否
        if (ActivityUtils.isActivityExistsInStack(SplashAdActivity::class.java)) {
            // The callback is removed before it is added, so repeated logouts leave a single
            // registration. Clearing the login state then waits until SplashAdActivity is
            // destroyed.
            ActivityUtils.removeActivityLifecycleCallbacks(splashCallbacks)
            ActivityUtils.addActivityLifecycleCallbacks(splashCallbacks)
        } else {
            loginData?.clearLoginState()
        }
    }

    /** 仅在当前选中为「福利」Tab 时高亮其标题。 */
    fun highlightWelfareTab(view: BottomNavigationView, selectedItemId: Int) {
        // toString drops any earlier span, so leaving the welfare tab restores the plain title.
        // Selecting it colors the whole title.
        val item = view.menu.findItem(R.id.tab_welfare)
        val title = item.title.toString()
        if (selectedItemId == R.id.tab_welfare) {
            val spannable = SpannableString(title)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#FD6324")), 0, spannable.length, 0)
            item.title = spannable
        } else {
            item.title = title
        }
    }

    /**
     * A null loginData counts as logged out.
     */
    private fun isLoggedIn(): Boolean = loginData?.isLogin() == true

    fun hideWelfareItemIfNeeded() {
        // In autoRefresh mode menu item 1 is hidden; it shares its fragment with item 0.
        if (AppConfig.autoRefresh) {
            binding.navBottom.menu.getItem(1).isVisible = false
        }
    }

    /** 再次点击当前 Tab 时通知重新选中。 */
    fun syncTabBadge(order: Int) {
        // Called before selectTab, so equality means the user tapped the tab already shown.
        // reselectTab then carries that index.
        val current = tabViewModel.currentTab.value
        if (current != null && current == order) {
            userStateVM.reselectTab.value = order
        }
    }
}
