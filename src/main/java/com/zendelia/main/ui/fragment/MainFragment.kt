/*
 * Runs the home screen: it hosts the job and worker tab fragments, a publish button, a
 * location-permission banner and a chain of startup popups. initData wires observers, then either
 * replays popups cached for the first login or sets the overlay event LiveData, whose observer
 * runs checkVersion. checkVersion shows an update dialog or moves on to the location permission
 * request. Each permission outcome reaches loadHomePage, which compares the device location with
 * the saved desired position and then calls refreshDialogs. refreshDialogs sets the pending
 * LiveData, whose observer makes OverlayViewModel load popups, and the dialog LiveData hands them
 * to HomeDialogManager. State shared across these steps: firstShow, hasNoJob and several AppConfig
 * flags, above all logEnabled, which checkVersion sets while an update dialog is up.
 */
package com.zendelia.main.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendelia.api.search.ISearchView
import com.zendelia.base.api.ILoginData
import com.zendelia.base.api.IWebView
import com.zendelia.base.bean.DialogsBean
import com.zendelia.base.bean.DialogsParentBean
import com.zendelia.base.bean.IdentityShowBean
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.dialog.AppServiceUpgradeDialog
import com.zendelia.base.dialog.InviteFriendShareDialog
import com.zendelia.base.dialog.UpdateDialog
import com.zendelia.base.dialog.UpdateDialogForce
import com.zendelia.base.filter.JobFilterViewModel
import com.zendelia.base.ktx.observeWithDisplayStatus
import com.zendelia.base.ui.BaseFragment
import com.zendelia.base.utils.FragmentTabControl
import com.zendelia.base.utils.launchSafely
import com.zendelia.base.utils.postEvent
import com.zendelia.base.utils.safeToInt
import com.zendelia.base.utils.safeToLong
import com.zendelia.base.utils.todayDate
import com.zendelia.base.vm.UserStateVM
import com.zendelia.main.databinding.MainFragmentMainBinding
import com.zendelia.main.ui.activity.IdentitySelectActivity
import com.zendelia.main.ui.activity.ReleaseRecruitmentActivity
import com.zendelia.main.ui.activity.ReleaseWorkerCardActivity
import com.zendelia.main.ui.activity.SearchJobTypeActivity
import com.zendelia.main.ui.activity.SelfWorkerInfoActivity
import com.zendelia.main.ui.activity.WorkInfoSelectActivity
import com.zendelia.main.ui.dialog.ChangeLocationDialog
import com.zendelia.main.ui.dialog.ChooseIdentityDialog
import com.zendelia.main.ui.dialog.PermissionDialog
import com.zendelia.main.ui.dialog.RefreshOrToppingDialog
import com.zendelia.main.ui.dialog.ReleaseRecruitmentDialog
import com.zendelia.main.ui.dialog.ReleaseWorkerCardDialog
import com.zendelia.main.viewmodel.OverlayViewModel
import com.zendelia.main.viewmodel.TabViewModel
import config.AppConfig
import annotation.IdentityFlowStatus
import annotation.LoginEvent
import app.common.requestPermissionsFromFragment
import app.common.setDebouncedClickListener
import app.common.getEvent
import app.common.requestLocationPermissionFromFragment
import app.common.asFragment
import locator.ServiceLocator.services
import dialog.b_2
import dialog.c_2
import dialog.d_2
import dialog.e
import app.core.BuryTracker
import helper.LocationPermissionState
import app.core.LocationProvider
import app.util2.HomeDialogManager
import app.dialog.PriorityType
import com.alibaba.android.arouter.launcher.ARouter
import report.SearchReporter
import app.storage.KvStore
import app.storage.StorageKeys
import toast.showToast
import update.UpdateState

/**
 * Home fragment built on BaseFragment's generated binding; the initView, initListener and initData
 * overrides below set it up, and dispatchResume refreshes the user's publish state on every
 * resume.
 */
class MainFragment : BaseFragment<MainFragmentMainBinding>(), b_2 by c_2(), d_2 by e() {

    /**
     * Scoped to the host activity, so the same tab selection is shared with the activity and any
     * of its other fragments.
     */
    private val tabViewModel: TabViewModel by activityViewModels()
    /**
     * Also activity-scoped: popup, visibility, status and desired-location LiveData are shared
     * with the activity.
     */
    private val overlayViewModel: OverlayViewModel by activityViewModels()
    /** The app-wide instance: MainActivity sets its page (identityValue), which this fragment's dialogs and HomeDialogManager's use. */
    private val userStateViewModel: UserStateVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(viewmodel.DefaultViewModelOwner)[UserStateVM::class.java]
    }
    /**
     * True until refreshDialogs first sets the pending popup signal for a logged-in user; a LOGIN
     * event sets it back to true, and while it is true the tab observer skips the identity
     * dialogs.
     */
    private var firstShow = true
    /**
     * Lazy because it needs binding.viewPager's id as the child container, so the view must exist
     * before first use.
     */
    private val tabControl by lazy { FragmentTabControl(this, childFragmentManager, binding.viewPager.id) }
    /**
     * Built from a route path on first access and cached by lazy, so setupTabs and later tab
     * switches reuse one instance.
     */
    val jobFragment: Fragment by lazy {
        "/job/job".asFragment(requireContext())
    }
    val workerFragment: WorkerFragment by lazy {
        WorkerFragment()
    }
    /**
     * Looks the login service up in the shared services map; on a miss it resolves it through
     * ARouter and caches it there. The safe cast yields null when nothing is found, so isLogIn
     * reports false in that case.
     */
    private val loginService by lazy {
        var service = services[ILoginData::class.java]
        if (service == null) {
            service = ARouter.getInstance().navigation(ILoginData::class.java)
            services[ILoginData::class.java] = service
        }
        service as? ILoginData
    }

    /**
     * Set by loadUserData when the business card has no job; stays false until that callback runs.
     */
    private var hasNoJob = false
    private val barHeight by lazy {
        BarUtils.getStatusBarHeight()
    }
    val jobFilterViewModel: JobFilterViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        JobFilterViewModelProvider()
    }

    /**
     * Treats a missing login service the same as being logged out.
     */
    internal fun isLogIn(): Boolean {
        val data = loginService
        return data != null && data.isLogin()
    }

    /**
     * Runs on every resume: a logged-in user gets card and identity data reloaded, while a
     * logged-out user gets the boss overlay and the worker publish entry hidden.
     */
    override fun dispatchResume() {
        super.dispatchResume()
        if (isLogIn()) {
            loadUserData()
        } else {
            overlayViewModel.getVisibleLiveData().value = false
            binding.workerBossPush.isVisible = false
        }
    }

    /**
     * Runs onShow at most once per tag per day: the stored key joins the tag with today's date,
     * reads true by default and is set to false right after onShow. For example, a second call
     * with "ReleaseWorkerCardDialog" on the same day finds false and does nothing. The flag is
     * spent even if onShow chooses not to show anything.
     */
    fun showOnceCompositeDialog(_tag: String, onShow: () -> Unit) {
        val tag = StorageKeys.keyWithPrefix("${_tag}_${todayDate()}")
        val isShow = KvStore.getBoolean(tag, true)
        if (isShow) {
            onShow()
            KvStore.putBoolean(tag, false)
        }
    }

    /**
     * 根据 Tab 位置发布工人名片或招工信息
     */
    fun publishByTab(tabPosition: Int, fromActionBar: Boolean = true) {
        // Tab 0 takes the worker branch; any other position takes the boss branch.
        if (tabPosition == 0) {
            // ----------- 工人 -----------
            val isWorkerCardDynamic = overlayViewModel.getShowStatusLiveData().value ?: false

            if (isWorkerCardDynamic) {
                if (fromActionBar) {
                    BuryTracker.reportButton("PUBLISH_WORK")
                }
                if (isAdded) {
                    // A negative request code means no result is delivered, so this behaves like a
                    // plain startActivity; isAdded guards the context the Intent needs.
                    startActivityForResult(Intent(context, ReleaseWorkerCardActivity::class.java), -1, null)
                }

            } else {
                if (fromActionBar) {
                    if (isAdded) {
                        startActivityForResult(Intent(context, SelfWorkerInfoActivity::class.java), -1, null)
                    }
                } else {
                    tabViewModel.selectTab(0)
                }
            }

        } else {
            // ----------- 老板 -----------
            if (fromActionBar) {
                BuryTracker.reportButton("RECRUIT")
                if (isAdded) {
                    startActivityForResult(Intent(context, ReleaseRecruitmentActivity::class.java), -1, null)
                }
            } else {

                // When the user already has a job, this opens their recruitment list through the
                // web service (resolved and cached like loginService); otherwise it opens the
                // release form.
                if (!hasNoJob) {
                    var webService = services[IWebView::class.java]
                    if (webService == null) {
                        webService = ARouter.getInstance().navigation(IWebView::class.java)
                        services[IWebView::class.java] = webService
                    }
                    (webService as? IWebView)?.gotoMyRecruitment()
                } else {
                    if (isAdded) {
                        startActivityForResult(Intent(context, ReleaseRecruitmentActivity::class.java), -1, null)
                    }
                }
            }
        }
    }

    /**
     * Removes every pending-signal observer tied to the view lifecycle before adding one, so
     * repeated calls (from initData and after the cached-popup replay) do not stack observers.
     * Each pending value then triggers loadPopups, with direct mode and a 50 ms delay passed to
     * observeWithDisplayStatus.
     */
    fun observeOverlayData() {
        // 重新监听弹窗请求
        overlayViewModel.getPendingLiveData().removeObservers(viewLifecycleOwner)
        overlayViewModel.getPendingLiveData().observeWithDisplayStatus(
            lifecycleEvents, viewLifecycleOwner,
            direct = true, delayMillis = 50L,
            observer = Observer {
                overlayViewModel.loadPopups()
            }
        )
    }

    /**
     * Runs two separate fetches: the business card sets the worker show-status (true when no
     * worker card) and hasNoJob, and the identity display drives updatePublishView.
     */
    fun loadUserData() {
        overlayViewModel.loadBusinessCard {
            overlayViewModel.getShowStatusLiveData().value = (it.worker == null)
            hasNoJob = (it.job == null)
        }
        overlayViewModel.fetchIdentityShow {
            updatePublishView(it)
        }
    }

    fun checkIdentityDialogs(position: Int) {
        overlayViewModel.fetchIdentityShow { show ->
            if (show.workCardDetailCount == null || show.switchFeedCount == null) return@fetchIdentityShow
            val workDetail = KvStore.getInt(StorageKeys.getDetailVisitKey(), 0)
            // The dialogs continue only once a local counter exceeds its threshold. Example: with
            // thresholds 3 and 5, counts of 2 detail visits and 6 feed switches go on, because 6 >
            // 5.
            if (workDetail <= show.workCardDetailCount!! && KvStore.getInt(StorageKeys.getSwitchFeedKey(), 0) <= show.switchFeedCount!!) {
                return@fetchIdentityShow
            }
            // When the user has not chosen an identity, a stored identity flag suppresses the
            // choice dialog; otherwise the chosen identity is saved and then handled.
            if (show.userChooseIdentity == false) {
                if (KvStore.getBoolean(StorageKeys.getIdentityKey(), false)) return@fetchIdentityShow
                ChooseIdentityDialog { identity ->
                    overlayViewModel.chooseIdentity(identity)
                    handleIdentity(identity, show)
                }.showDialog(childFragmentManager, userStateViewModel.identityValue.value ?: -1, PriorityType.SELECTED_IDENTITY.priority)
            } else {
                // With an identity already chosen, the server value is used, and a null identity
                // falls back to 0, the worker path.
                handleIdentity(show.identity ?: 0, show)
            }
        }
    }

    /**
     * Identity 0 takes the worker-card path and any other value takes the recruitment path. In
     * each path, a missing card or recruitment offers a daily release dialog, and an existing one
     * offers a daily refresh-or-top dialog.
     */
    fun handleIdentity(identity: Int, identityShow: IdentityShowBean) {
        if (identity == 0) {
            if (identityShow.workCardId == null) {
                showOnceCompositeDialog("ReleaseWorkerCardDialog") {
                    // 每天只弹一次的弹窗
                    ReleaseWorkerCardDialog(publishSuccess = {
                        loadUserData()
                        showToast("发布成功")
                    }).showDialog(this.childFragmentManager, 0, PriorityType.JOB_PUBLISH_CARD.priority)
                }
            } else {
                // topFlag is part of the tag, so true, false and null each keep their own daily
                // flag, and a change in topFlag can show the dialog again the same day.
                showOnceCompositeDialog("refresh_worker${identityShow.topFlag}") {
                    //刷新或顶置卡片弹窗
                    if (identityShow.topFlag != true || identityShow.todayRefreshWorkCard != true) {
                        RefreshOrToppingDialog(identity, identityShow)
                            .showDialog(this.childFragmentManager, 0, PriorityType.JOB_REFRESH_CARD.priority)
                    }
                }
            }
        } else {
            // A missing recruitment id means the boss has nothing published, so the release dialog
            // is offered instead of the refresh dialog.
            if (identityShow.recruitId == null) {
                showOnceCompositeDialog("ReleaseRecruitmentDialog") {
                    // 每天只弹一次的弹窗
                    ReleaseRecruitmentDialog(publishSuccess = {
                        loadUserData()
                        showToast("发布成功")
                    }).showDialog(this.childFragmentManager, 1, PriorityType.WORKER_PUBLISH_HIRING_INFO.priority)
                }
            } else {
                showOnceCompositeDialog("refresh_job${identityShow.topFlag}") {
                    //刷新或顶置工作弹窗
                    if (identityShow.topFlag != true || identityShow.todayRefreshRecruit != true) {
                        RefreshOrToppingDialog(identity, identityShow)
                            .showDialog(this.childFragmentManager, 1, PriorityType.WORKER_REFRESH_HIRING_INFO.priority)
                    }
                }
            }

        }
    }

    /**
     * The stored count of update-dialog showings limits optional updates: a non-forced update is
     * offered only while the count is below 3, and a forced one is offered at any count. For
     * example, with a count of 3 a non-forced update goes straight to the location request if the
     * user is logged in.
     */
    fun checkVersion() {
        val version = KvStore.getInt(StorageKeys.getUpdateDialogShowCountKey(), 0)
        overlayViewModel.fetchPopups { nv ->
            if (nv != null && (version < 3 || nv.isForce())) {
                // logEnabled is set before the dialog is shown, which keeps a second update dialog
                // from opening and makes loadHomePage and the tab observer hold back while it
                // stays true. If an update qualifies while the flag is already true, neither the
                // dialog nor the location request runs.
                if (!AppConfig.logEnabled) {
                    UpdateState.setShowing(true)
                    AppConfig.logEnabled = true
                    val dialog = if (nv.isForce()) UpdateDialogForce(nv) else UpdateDialog(nv)
                    dialog.setOnCancelClickListener {
                        if (isLogIn()) {
                            requestLocationPermission()
                        }
                    }
                    // The count read above goes to the dismiss callback along with this fragment.
                    dialog.setOnDismissListener(DialogDismissCallback(this, version))
                    dialog.showDialog(
                        childFragmentManager,
                        userStateViewModel.identityValue.value ?: -1,
                        PriorityType.VERSION_UPDATE.priority
                    )
                }
            } else if (isLogIn()) {
                requestLocationPermission()
            }
        }
    }

    /**
     * Asks for coarse and fine location together, and every outcome ends in loadHomePage, directly
     * or through a dialog button.
     */
    fun requestLocationPermission() {
        requestPermissionsFromFragment(
            arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"),
            onDenied = { _, _ ->
                if (LocationPermissionState.needRequest()) {
                    if (AppConfig.showLocationDialog) {
                        val dialog = PermissionDialog()
                        dialog.setOnConfirmClickListener {
                            LocationPermissionState.markRequested()
                            checkRequestLocation(false)
                        }.setOnCancelClickListener {
                            LocationPermissionState.markRequested()
                            loadHomePage()
                        }
                        dialog.showDialog(
                            childFragmentManager,
                            userStateViewModel.identityValue.value ?: -1,
                            PriorityType.LOCATION_PERMISSION.priority
                        )
                    } else {
                        BuryTracker.reportButton("NOT_SHOW_LOCATION_DIALOG_BY_HAS_SAVE_INFO")
                        loadHomePage()
                    }
                } else {
                    loadHomePage()
                }
                binding.locationPermission.root.isVisible = true
            },
            onAllGranted = {
                // 已全部授权，正常拉首页数据
                LocationPermissionState.markRequested()
                loadHomePage()
                getEvent<Boolean>("agreeLocationPermission").post(true)
            }
        )
    }

    /**
     * Returns early while an update dialog holds logEnabled. Otherwise it loads the saved desired
     * location, lets checkLocationChange update it in place, stores it and lets refreshDialogs
     * signal popups; the changed flag is not used here.
     */
    fun loadHomePage() {
        LogUtils.d("权限申请完毕 加载主页")
        if (AppConfig.logEnabled) return
        overlayViewModel.loadDefaultLocation { bean ->
            checkLocationChange(bean) {
                overlayViewModel.desiredPositionLiveData.value = bean
                refreshDialogs()
            }
        }
    }

    /**
     * Gets the device location and calls result(true) only after the user accepts moving the
     * desired location and the new area tag is saved. Every other route, including an empty device
     * location, an empty desired location, a matching location or an earlier rejection, calls
     * result(false).
     */
    fun checkLocationChange(dialogsBean: DialogsBean?, result: (Boolean) -> Unit) {
        LocationProvider.requestLocation(true) {
            if (it.cityCode.isNotEmpty() || it.provinceCodeA.isNotEmpty()) {
                // 用户期望位置的省市都为空时不处理
                if (dialogsBean == null || (dialogsBean.cityId == null && dialogsBean.provinceId == null)) {
                    result(false);return@requestLocation
                }

            } else {
                result(false)
                return@requestLocation
            }

            // Ids are compared as strings with the device codes, and a null id never equals a
            // code, so it counts as a change.
            if (it.cityCode != dialogsBean.cityId?.toString() || it.provinceCodeA != dialogsBean.provinceId?.toString()) {
                val isReject = KvStore.getBoolean(StorageKeys.getChangeLocationDialogKey(), false)
                if (isReject) {
                    result(false);return@requestLocation
                } else {
                    ChangeLocationDialog(
                        newLocationName = it.city.ifEmpty { it.province },
                        oldLocationName = dialogsBean.city.orEmpty().ifEmpty { dialogsBean.province.orEmpty() },
                        cancelClick = {
                            result(false)
                        },
                        confirmClick = {
                            dialogsBean.areaId =
                                (if (it.cityCode != dialogsBean.cityId?.toString()) {
                                    it.cityCode
                                } else it.provinceCodeA).safeToInt()
                            dialogsBean.areaLevel =
                                if (it.cityCode != dialogsBean.cityId?.toString()) 1 else 0
                            dialogsBean.cityId = it.cityCode.safeToLong()
                            dialogsBean.city = it.city
                            dialogsBean.provinceId = it.provinceCodeA.safeToLong()
                            dialogsBean.province = it.province
                            overlayViewModel.saveTag(
                                (dialogsBean.areaId ?: 0).toString(),
                                (dialogsBean.areaLevel ?: 0).toString()
                            ) { result(true) }
                        },
                    ).showDialog(childFragmentManager, 0, PriorityType.JOB_SWITCH_LOCATION.priority)
                    return@requestLocation
                }
            } else {
                // 与当前一致直接回调不做处理
                result(false)
                return@requestLocation
            }
        }
    }

    /**
     * Called from the banner buttons with the default true and from PermissionDialog's confirm
     * button with false. On grant it hides the banner, loads the home page, broadcasts the grant,
     * records it in AppConfig and refreshes the overlay.
     */
    fun checkRequestLocation(showSettingTip: Boolean = true) {
        requestLocationPermissionFromFragment(
            onGranted = { _, _ ->
                binding.locationPermission.root.isVisible = false
                loadHomePage()
                getEvent<Boolean>("agreeLocationPermission").post(true)
                AppConfig.locationGranted = true
                overlayViewModel.refreshOverlay()
            },
            onDenied = { _, _ ->
                binding.locationPermission.root.isVisible = !showSettingTip
                if (showSettingTip) {
                    showToast("请到设置中心开启位置权限")
                } else {
                    loadHomePage()
                }
                getEvent<Boolean>("agreeLocationPermission").post(false)
            }
        )
    }

    override fun initData() {
        super.initData()
        // In audit mode the location request is marked as made up front, so the permission flow
        // treats it as already asked.
        if (AppConfig.auditMode) {
            LocationPermissionState.markRequested()
        }
        // The tab observer drives child fragment switching, and for a logged-in user past the
        // first show it also drives the identity dialogs and popup refresh.
        tabViewModel.mainTab.observeWithDisplayStatus(
            lifecycleEvents,
            this,
            observer = object : Observer<Int> {
                // Starts at -1, so the first position is always handled; after that, repeated
                // values for the same tab are ignored.
                private var tempPosition = -1
                private fun handle(position: Int) {
                    if (tempPosition == position) return
                    tempPosition = position
                    tabControl.selectTab(position)
                    if (isLogIn() && !firstShow) {
                        // Identity dialogs are held back while ads are enabled or an update dialog
                        // holds logEnabled.
                        if (!AppConfig.adEnabled && !AppConfig.logEnabled) {
                            checkIdentityDialogs(position)
                        }
                    }
                    AppConfig.autoRefresh = false
                    if (!AppConfig.logEnabled) {
                        refreshDialogs()
                    }
                }

                override fun onChanged(value: Int) {
                    handle(value)
                }
            }
        )
        // LOGIN resets firstShow so the next refreshDialogs signals popups again; LOGOUT hides the
        // location banner.
        getEvent<LoginEvent>("LOGIN_KEY_LOGIN").observe(this) {
            when (it) {
                LoginEvent.LOGIN -> {
                    firstShow = true
                }

                LoginEvent.LOGOUT -> {
                    binding.locationPermission.root.isVisible = false
                }

                else -> {}
            }
        }
        // 视频广告播放完成
        val observable = LiveEventBus.get("video_advert_finished", Any::class.java)
        // The payload is typed Any, so only an Int equal to these values matches (a Long with the
        // same value would not), and other values are ignored.
        observable.observe(this) {
            if (it == 100001) {
                showToast("成功获得老板联系次数,可在个人中心查看", 0)
                // The search service is resolved and cached like loginService, and its root view
                // is clicked as if the user tapped it.
                var searchService = services[ISearchView::class.java]
                if (searchService == null) {
                    searchService = ARouter.getInstance().navigation(ISearchView::class.java)
                    services[ISearchView::class.java] = searchService
                }
                (searchService as? ISearchView)?.getRootView()?.performClick()
            } else if (it == 100007) {
                tabViewModel.selectTab(3)
            }
        }

        binding.locationPermission.ivCloseLocation.setDebouncedClickListener {
            binding.locationPermission.root.isVisible = false
        }

        binding.locationPermission.tvOpenLocation.setDebouncedClickListener {
            checkRequestLocation()
        }

        // 监听定位成功事件
        getEvent<String>("requestLocationSuccess")
            .observe(this) {
                binding.locationPermission.root.isVisible = false
                if (overlayViewModel.desiredPositionLiveData.value != null) {
                    checkLocationChange(overlayViewModel.desiredPositionLiveData.value) { changed ->
                        if (changed) {
                            postEvent("updateLocationHome", 0)
                        }
                    }
                }
                postEvent("updateLocationHome", 1)

            }
        binding.locationPermission.loginBg.setDebouncedClickListener {
            checkRequestLocation()
        }


        // Switches to tab 0 and then clicks the search service's root view, resolved and cached
        // the same way.
        getEvent<Any>("jumpFirstJobDetail").observe(this) {
            tabViewModel.selectTab(0)
            var searchService = services[ISearchView::class.java]
            if (searchService == null) {
                searchService = ARouter.getInstance().navigation(ISearchView::class.java)
                services[ISearchView::class.java] = searchService
            }
            (searchService as? ISearchView)?.getRootView()?.performClick()
        }


        getEvent<String>("highlyAttractiveWorkFinished").observe(this) {
            LogUtils.d("收到通知移除智能推荐弹窗")
        }
        // Every value set on this LiveData (by the login branches below, by continueLink and after
        // the cached-popup replay) runs checkVersion again.
        overlayViewModel.getEventLiveData().observeWithDisplayStatus(
            lifecycleEvents, viewLifecycleOwner,
            direct = false, // shell: set in initData, before the first RESUME; direct mode dropped it, so the version check never ran
            observer = Observer {
                checkVersion()
            }
        )
        // Observed with the fragment's own lifecycle, not the view's. For each popup bundle,
        // OverlayViewModel first reports incomplete and hidden flags, and HomeDialogManager then
        // shows the popups.
        overlayViewModel.getDialogLiveData().observeWithDisplayStatus(lifecycleEvents, this, observer = Observer { parentBean: DialogsParentBean? ->
            overlayViewModel.checkIncomplete { inComplete, notShow ->
                HomeDialogManager.showPopups(this, parentBean, this, inComplete, notShow)
            }
        })
        observeOverlayData()
        if (isLogIn()) {
            // The firstLoginDialogs flag is cleared right after it is read, so the cached popups
            // are replayed at most once until that key is reset. JSON that fails to parse is
            // treated like no cache.
            if (KvStore.getBoolean(StorageKeys.keyWithPrefix("firstLoginDialogs"), true)) {
                // 读取本地缓存的弹窗数据，只处理一次
                val json = KvStore.mmkv.decodeString(StorageKeys.keyWithPrefix("cachedDialogs"), null)
                val data: DialogsParentBean? = if (json != null) {
                    try {
                        KvStore.gson(false).fromJson(json, DialogsParentBean::class.java)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                KvStore.putBoolean(StorageKeys.keyWithPrefix("firstLoginDialogs"), false)

                val incomplete = data?.userImproveInformation
                when (incomplete?.state) {
                    // States 0 and 1 open a profile-completion page and do not set the event
                    // LiveData, so checkVersion does not run from this path.
                    0 -> {
                        // 状态 0：去选择身份页面
                        if (isAdded) {
                            startActivityForResult(Intent(context, IdentitySelectActivity::class.java), -1, null)
                        }
                    }

                    1 -> {
                        // 状态 1：根据 identity 跳转到相应表单页
                        postEvent("identityFlowStatus", IdentityFlowStatus.Start)
                        val identity = incomplete.identity

                        // Identity 0 opens the worker info form; any other identity opens the
                        // recruitment form.
                        if (identity == 0) {
                            // 工人补完整
                            if (isAdded) {
                                startActivityForResult(Intent(context, WorkInfoSelectActivity::class.java), -1, null)
                            }
                        } else {
                            // 老板补完整
                            val bundle = Bundle()
                            if (isAdded) {
                                val intent = Intent(context, ReleaseRecruitmentActivity::class.java)
                                intent.putExtras(bundle)
                                startActivityForResult(intent, -1, null)
                            }
                        }
                    }

                    else -> {
                        // With no incomplete state, including a missing or null cache, pending
                        // observers are detached while the cached bundle is pushed to the dialog
                        // LiveData. The pending observer is then restored, and the event is set so
                        // checkVersion runs next.
                        overlayViewModel.getPendingLiveData().removeObservers(viewLifecycleOwner)
                        lifecycleScope.launchSafely({
                            data?.let { overlayViewModel.getDialogLiveData().value = it }
                        }).invokeOnCompletion {
                            observeOverlayData()
                            overlayViewModel.getEventLiveData().value = Unit
                        }
                    }
                }
            } else {
                // Logged-in users on later launches and logged-out users go straight to the
                // version check.
                overlayViewModel.getEventLiveData().value = Unit
            }
        } else {
            overlayViewModel.getEventLiveData().value = Unit
        }
        // Any change to the desired position also calls refreshDialogs; repeat calls are harmless
        // because firstShow lets the signal through only once.
        overlayViewModel.desiredPositionLiveData.observe(this, object : Observer<DialogsBean?> {
            override fun onChanged(value: DialogsBean?) {
                refreshDialogs()
            }
        })
        // A logged-out tap triggers a token refresh and stops; a logged-in tap publishes for the
        // current tab, defaulting to 0.
        binding.publish.setDebouncedClickListener {
            if (!isLogIn()) {
                loginService?.refreshToken()
                return@setDebouncedClickListener
            }
            publishByTab(tabViewModel.mainTab.value ?: 0)
        }
        getEvent<Any>("continueLink").observe(this) {
            // continueLink is true only when the payload is an empty string; the event then reruns
            // the version check.
            AppConfig.continueLink = it == ""
            overlayViewModel.getEventLiveData().value = Unit
        }
        // The share entry reports the click, then opens the share dialog for a logged-in user or
        // triggers a token refresh otherwise.
        binding.freeBossGetContactTimes.setDebouncedClickListener {
            BuryTracker.reportButton("HOMEPAGE_SHARE_FLOAT_WINDOW_CLICK", "24")
            if (isLogIn()) {
                showShareDialog()
            } else {
                loginService?.refreshToken()
            }
        }
        // The running animation is cancelled before every change. INVISIBLE keeps the view's
        // layout space, and only a visible view restarts the animation.
        overlayViewModel.getVisibleLiveData().observe(viewLifecycleOwner) { visible ->
            binding.lavBossPublish.cancelAnimation()
            binding.lavBossPublish.visibility = if (visible) {
                binding.lavBossPublish.playAnimation()
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
        // Ignored in audit mode and while the worker publish entry is visible. A null or non-zero
        // count (e.g. 2) shrinks the boss animation to nothing and shows the share entry, and 0
        // restores the animation and hides the share entry.
        overlayViewModel.getStatusLiveData().observe(viewLifecycleOwner) { count ->
            if (AppConfig.auditMode) return@observe
            if (!binding.workerBossPush.isVisible) {
                // 有免费联系次数时隐藏发布动画，显示分享入口
                if (count == null || count != 0) {
                    binding.lavBossPublish.alpha = 0f
                    binding.lavBossPublish.scaleX = 0f
                    binding.lavBossPublish.scaleY = 0f
                    binding.freeBossGetContactTimes.isVisible = true
                } else {
                    binding.lavBossPublish.alpha = 1f
                    binding.lavBossPublish.scaleX = 1f
                    binding.lavBossPublish.scaleY = 1f
                    binding.freeBossGetContactTimes.isVisible = false
                }
            }
        }
        overlayViewModel.startCountdown()
        // Deferred to the root view's message queue, so the Compose content is set after the
        // current pass finishes.
        binding.root.post { changePublishShow() }
        // The identity the launch, the login and a switch post: the home's publish entry follows it.
        userStateViewModel.identityLiveData.observe(this) {
            if (isLogIn()) loadUserData()
        }
    }

    /**
     * Does nothing until the user has chosen an identity. Any identity other than 0 (null
     * included) shows the boss animation, and its click publishes with identity ?: 0, so a null
     * identity publishes through the worker branch.
     */
    fun updatePublishView(bean: IdentityShowBean) {
        val chose = bean.userChooseIdentity == true
        if (chose) {
            if (bean.identity != 0) {
                // 老板：显示发布动画
                overlayViewModel.getVisibleLiveData().value = chose
                binding.workerBossPush.isVisible = false
                binding.lavBossPublish.isVisible = true
                binding.freeBossGetContactTimes.isVisible = true
                val lottie = binding.lavBossPublish
                lottie.setImageAssetsFolder("release_recruitment/images")
                lottie.setAnimation("release_recruitment/data.json")
                lottie.playAnimation()
                lottie.setDebouncedClickListener {
                    BuryTracker.reportButton("HOMEPAGE_PUBLISH_FLOAT_WINDOW_CLICK")
                    publishByTab(bean.identity ?: 0)
                }
                overlayViewModel.startCountdown()
            } else {
                // The page report fires only when the worker entry goes from hidden to shown, not
                // on every refresh.
                if (!binding.workerBossPush.isVisible) {
                    BuryTracker.reportPage("RECRUIT_APP_INDEX_PAGE_PUBLISH_JOBS_PAGE")
                }
                if (AppConfig.auditMode) {
                    binding.workerBossPush.isVisible = false
                } else {
                    binding.workerBossPush.isVisible = true
                }
                binding.lavBossPublish.isVisible = false
                binding.freeBossGetContactTimes.isVisible = false
                binding.workerBossPush.setDebouncedClickListener {
                    AppServiceUpgradeDialog().show(childFragmentManager)
                    BuryTracker.reportButton("RECRUIT_APP_INDEX_PAGE_PUBLISH_JOBS_CLICK")
                }
            }
        }
    }

    /**
     * Replaces the publish view's content with a Compose pill: a white label on a horizontal
     * gradient, clipped to a circle shape.
     */
    fun changePublishShow() {
        binding.publish.setContent {
            Row(
                modifier = Modifier
                    .background(
                        Brush.horizontalGradient(listOf(Color(0xFF3AE7CB), Color(0xFF1BCB9B))),
                        CircleShape
                    )
                    .padding(horizontal = 8.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "发布", color = Color.White, fontSize = 14.sp)
            }
        }
    }

    /**
     * Shown on the activity's fragment manager rather than this fragment's child manager.
     */
    fun showShareDialog() {
        InviteFriendShareDialog(
            false,
            "21",
            shareTitle = "这里好活多!你也来看看~立即查看>>>>>",
            shareDescription = "附近好活都在这里，百万招工信息实时更新",
            shareCover = "附近好活都在这里，百万招工信息实时更新，快来乐途找活发现新工作"
        ).show(requireActivity().supportFragmentManager)
    }

    /**
     * Sets the pending popup signal once per firstShow cycle for a logged-in user. When the
     * location dialog is enabled, it also waits until no location request is due. Example: while a
     * request is due nothing happens, and a later call from loadHomePage, after the request is
     * marked done, sends the signal.
     */
    fun refreshDialogs() {
        if (AppConfig.showLocationDialog) {
            val needRequest = LocationPermissionState.needRequest()
            if (isLogIn() && firstShow && !needRequest) {
                firstShow = false
                overlayViewModel.getPendingLiveData().value = Unit
            }
        } else if (isLogIn() && firstShow) {
            firstShow = false
            overlayViewModel.getPendingLiveData().value = Unit
        }
    }

    /**
     * Registers the job fragment at tab 0 and the worker fragment at tab 1; the tab observer
     * selects these positions.
     */
    private fun setupTabs() {
        tabControl.addFragment(0, jobFragment)
        tabControl.addFragment(1, workerFragment)
    }

    /**
     * 初始化视图相关。
     */
    override fun initView() {
        super.initView()
        overlayViewModel.refreshOverlay()
        // Stops the ViewPager from saving and restoring its own instance state.
        binding.viewPager.isSaveEnabled = false
    }

    /**
     * 初始化监听器。
     */
    override fun initListener() {
        super.initListener()
        setupTabs()
        // Logged-out taps trigger a token refresh. On tab 0 the job type search opens and its pick
        // comes back to onJobTypeSelected; on other tabs the web service, resolved and cached like
        // loginService, switches to the current tab.
        binding.search.setDebouncedClickListener {
            if (!isLogIn()) {
                loginService?.refreshToken()
                return@setDebouncedClickListener
            }
            if ((tabViewModel.mainTab.value ?: 0) == 0) {
                BuryTracker.reportButton("SEEK_WORK_SEARCH_BOX")
                val activity = activity as? AppCompatActivity
                activity?.let {
                    SearchJobTypeActivity.start(it, { job ->
                        onJobTypeSelected(job)
                    })
                }
            } else {
                var webService = services[IWebView::class.java]
                if (webService == null) {
                    webService = ARouter.getInstance().navigation(IWebView::class.java)
                    services[IWebView::class.java] = webService
                }
                (webService as? IWebView)?.switchTab(tabViewModel.mainTab.value ?: 0)
            }
        }
    }

    /**
     * Applies the picked job type as a one-item filter and reports the search. The area list holds
     * the selected location's id, or a single null when no location is selected.
     */
    private fun onJobTypeSelected(result: JobTypeBean) {
        // 处理结果
        AppConfig.scrollEnabled = true
        jobFilterViewModel.applyJobTypes(mutableListOf(result), result.classification)
        val categories = listOf(result.classification)
        val location = jobFilterViewModel.selectedLocation.value
        val area = listOf(location?.id)
        SearchReporter.reportSearch(categories, area, 1)
    }


    /**
     * 创建视图绑定实例。
     */
    override fun createBinding(): MainFragmentMainBinding = MainFragmentMainBinding.inflate(layoutInflater)
}
