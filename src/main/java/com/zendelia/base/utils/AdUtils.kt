/*
 * Sets up the TopOn ad SDK and its networks and gives entry points for splash, information-flow,
 * table-plaque and rewarded-video ads. Most flows first fetch an AdvertCodeBean from AdService
 * through fetchAdCode, keyed by an ad type (1 for information flow, 3 for table plaque, 6 for
 * rewarded video) and a scene, then pass it to a provider manager; in this code only provider 2
 * gets one. Splash ads take two calls: loadSplashAd stores its state in splashController, and
 * showSplashAd must run afterwards to read it. Service objects are built lazily and cached in
 * hashtables, so each interface is created once.
 */
package com.zendelia.base.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.anythink.core.api.ATPrivacyConfig
import com.anythink.core.api.ATSDK
import com.anythink.debug.api.ATDebuggerUITest
import com.anythink.network.gdt.GDTATCustomController
import com.anythink.network.gdt.GDTATInitManager
import com.anythink.network.ks.KSATCustomController
import com.anythink.network.ks.KSATInitManager
import com.anythink.network.toutiao.TTATInitManager
import com.anythink.splashad.api.ATSplashAd
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.bytedance.sdk.openadsdk.TTCustomController
import com.qq.e.comm.managers.setting.GlobalSetting
import com.zendelia.base.advert.AdvertCodeBean
import com.zendelia.base.advert.TopOnRewardVideoManager
import com.zendelia.base.advert.flowad.InfoFlowAdvertView
import com.zendelia.base.api.CommonApi
import com.zendelia.base.api.ILoginData
import com.zendelia.base.api.IMain
import com.zendelia.base.dialog.AdFeedbackDialog
import com.zendelia.base.http.AdService
import com.zendelia.base.http.Data
import com.zendelia.base.vm.UserStateVM
import app.adconfig.AdRules
import app.base.Defaults
import locator.hashtable
import app.core.AdState
import app.core.BuryTracker
import app.core.InfoFlowAdHolder
import app.core.ATSplashAdData
import app.core.SplashLoadState
import deviceid.DeviceIdentifier
import app.dialog.PriorityType
import app.http.HttpClientFactory
import permission.PermissionHelper
import locator.ServiceLocator
import app.storage.KvStore
import app.storage.StorageKeys
import ad.tableplaque.BaseTablePlaqueManager
import ad.tableplaque.TablePlaqueBean
import ad.tableplaque.TopOnTablePlaqueManager
import toast.ToastUtils
import app.util.DialogState
import viewmodel.DefaultViewModelOwner
import config.AppConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Ad utilities
object AdUtils {
/**
 * Each lazy uses Kotlin's default synchronized mode, so the factory runs at most once; a null
 * result from the service locator is cached as null too.
 */
private val loginDataLazy = lazy<ILoginData?> { createLoginData() }
private val mainApiLazy = lazy<IMain?> { createMainApi() }
private val commonApiLazy = lazy<CommonApi> { createCommonApi() }
/**
 * UserStateVmProvider is the initializer here, and the ViewModel it builds is cast to UserStateVM
 * by getUserStateVm.
 */
private val userStateVmLazy =
    lazy(LazyThreadSafetyMode.SYNCHRONIZED, UserStateVmProvider)

/**
 * Call once before any ad is loaded: the network flags and the custom controllers set here are
 * read by the SDK when it requests ads.
 */
fun initAdSdk(context: Context) {
    // Both network-level switches are set before ATSDK.init, so they are in place when the
    // networks start.
    GlobalSetting.setEnableCollectAppInstallStatus(false)
    TTATInitManager.getInstance().setIsOpenDirectDownload(false)
    // Network logging, integration checking and the debugger UI only run when Defaults.DISABLED is
    // true.
    if (Defaults.DISABLED) {
        ATSDK.setNetworkLogDebug(true)
        ATSDK.integrationChecking(context)
    }
    ATSDK.init(
        context,
        "YOUR_TOPON_APP_ID",
        "YOUR_TOPON_APP_KEY"
    )

    LogUtils.d("TopOn SDK version: ${ATSDK.getSDKVersionName()}")
    if (Defaults.DISABLED) {
        ATDebuggerUITest.showDebuggerUI(context)
    }

    // Privacy config and per-network controllers are installed after init; see
    // initCustomControllers.
    initCustomControllers(context)
}

/**
 * Holds the most recent splash load; each loadSplashAd call replaces it, and showSplashAd reads
 * it, so a show always refers to the latest load.
 */
private var splashController: ATSplashAdData? = null

/**
 * When no manager exists for the provider, the bean is dropped silently, and none of its callbacks
 * (showBlock, close) fire.
 */
private fun dispatchFeedAd(plaqueBean: TablePlaqueBean) {
    val manager = createFeedHandler(plaqueBean) ?: return
    manager.loadAd(plaqueBean)
}

// Ad provider 2 is TopOn
private fun createFeedHandler(plaqueBean: TablePlaqueBean): BaseTablePlaqueManager? =
    when (plaqueBean.codeSeat?.adProvider) {
        2 -> TopOnTablePlaqueManager()
        else -> null
    }

/**
 * Fire-and-forget version of loadInfoFlowView: the caller only hears back through info, which is
 * never called on failure, null data or an empty codeSeatNum.
 */
fun loadInfoFlowViews(
    context: Context,
    scene: Int,
    width: Int = SizeUtils.dp2px(360f),
    info: (InfoFlowAdvertView) -> Unit
) {
    if (AdRules.isDisabled()) return
    // MainScope is created per call and never cancelled, so the request is not tied to the
    // caller's lifecycle; errors are only printed.
    MainScope().launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
        val it = fetchAdCode(1, scene)
        if (it.isSuccess()) {
            val data = it.data ?: return@launch
            if (data.codeSeatNum.isNullOrEmpty()) {
                return@launch
            }
            data.adScene = scene
            // The view is built and handed to info on the main thread, because it is created with
            // the caller's context and added to UI.
            withContext(Dispatchers.Main) {
                val adView = InfoFlowAdvertView(context)
                adView.loadAd(data, width)
                info(adView)
            }
        }
    }
}

/**
 * Returns a holder at once in LOADING state, and the coroutine moves it on later. Example: a
 * successful fetch with a non-empty codeSeatNum ends in SUCCESS with adView set; a failed fetch or
 * an exception ends in FAIL; null data or an empty codeSeatNum returns early and leaves the state
 * at LOADING.
 */
fun loadInfoFlowView(
    context: Context,
    scene: Int,
    width: Int,
    info: (InfoFlowAdvertView) -> Unit
): InfoFlowAdHolder {
    val holder = InfoFlowAdHolder()
    // With ads disabled no request is made, and the holder comes back already in FAIL.
    if (AdRules.isDisabled()) {
        holder.state = AdState.FAIL
        return holder
    }
    MainScope().launch(CoroutineExceptionHandler { _, e ->
        e.printStackTrace()
        holder.state = AdState.FAIL
    }) {
        val it = fetchAdCode(1, scene)
        if (it.isSuccess()) {
            val data = it.data ?: return@launch
            if (data.codeSeatNum.isNullOrEmpty()) {
                return@launch
            }
            data.adScene = scene
            withContext(Dispatchers.Main) {
                val adView = InfoFlowAdvertView(context)
                adView.loadAd(data, width)
                holder.state = AdState.SUCCESS
                holder.adView = adView
                info(adView)
            }
        } else {
            holder.state = AdState.FAIL
        }
    }
    // Set after launch, which MainScope dispatches to the main thread, so the body sees LOADING
    // first.
    holder.state = AdState.LOADING
    return holder
}

/**
 * Starts a splash request and stores it in splashController; showSplashAd must be called
 * afterwards to display it. A null bean still creates an ATSplashAd, with a null placement id.
 */
fun loadSplashAd(context: Context, coldAd: Boolean, bean: AdvertCodeBean?) {
    BuryTracker.reportAdvert(bean, "AD_REQUEST")
    // The load timeout is AppConfig.requestTimeoutMillis narrowed to Int.
    val atAd = ATSplashAd(
        context,
        bean?.codeSeatNum,
        null,
        AppConfig.requestTimeoutMillis.toInt(),
        ""
    )
    // ATSplashAdData is both the SDK listener and the holder of the LiveData load state that
    // showSplashAd observes; it starts as LOADING.
    val splashAdData = ATSplashAdData(
        atAd, coldAd, bean, MutableLiveData(SplashLoadState.LOADING)
    )
    atAd.setAdListener(splashAdData)
    splashController = splashAdData
    atAd.loadAd()
}

/**
 * Shows the splash loaded by loadSplashAd once its state reaches LOADING_SUCCESS. finish(false) is
 * called when nothing was loaded, on load error, on dismiss, or when the screen only resumes after
 * the wait; with a null activity nothing is observed and finish is not called.
 */
fun showSplashAd(
    activity: FragmentActivity?,
    lifecycleOwner: LifecycleOwner,
    displayStatus: LiveData<DialogState>,
    bean: AdvertCodeBean?,
    onSuccess: ((ViewGroup) -> Unit) -> Unit,
    finish: (Boolean) -> Unit
) {
    val splashAdData = splashController ?: run {
        finish(false)
        return
    }
    // Counts show attempts on this load; onSplashStateChanged uses the count to choose the delay
    // before showing.
    splashAdData.retryCount = splashAdData.retryCount + 1
    if (activity != null) {
        // Observing LiveData replays the current value, so a load that already succeeded is
        // handled at once.
        splashAdData.loadState.observe(
            lifecycleOwner,
            Observer { onSplashStateChanged(splashAdData, finish, lifecycleOwner, displayStatus, onSuccess, activity, it) }
        )
    }
}

/**
 * Handles one load-state update. On success it waits, then shows the ad only if displayStatus is
 * RESUME; otherwise it waits for RESUME and then finishes without showing.
 */
private fun onSplashStateChanged(splashAdData: ATSplashAdData, finish: (Boolean) -> Unit, lifecycleOwner: LifecycleOwner, displayStatus: LiveData<DialogState>, onSuccess: ((ViewGroup) -> Unit) -> Unit, activity: FragmentActivity, it: SplashLoadState?) {
    when (it) {
        SplashLoadState.LOADING_SUCCESS -> {
            // pending is set once the ad has been handed to onSuccess, so a later success event
            // (for example after the observer re-attaches) finishes instead of showing the same ad
            // twice.
            if (splashAdData.pending) {
                finish(false)
                return
            }
            lifecycleOwner.lifecycleScope.launch {
                // Example: on the first show attempt of a cold-start ad retryCount is 1 and the
                // wait is 500 ms; later attempts and non-cold ads wait 200 ms.
                if (splashAdData.isColdAd) {
                    if (splashAdData.retryCount == 1) {
                        delay(500L)
                    } else {
                        delay(200L)
                    }
                } else {
                    delay(200L)
                }
                if (displayStatus.value == DialogState.RESUME) {
                    splashAdData.pending = true
                    // onSuccess gets a function that shows the ad in whatever ViewGroup the caller
                    // supplies as its container.
                    onSuccess {
                        val adView = splashAdData.atSplashAd
                        adView?.show(activity, it)
                    }
                } else {
                    // The observer removes itself on the first RESUME, so finish(false) runs once
                    // for this path.
                    displayStatus.observe(lifecycleOwner, object : Observer<DialogState> {
                        override fun onChanged(value: DialogState) {
                            if (value == DialogState.RESUME) {
                                displayStatus.removeObserver(this)
                                finish(false)
                            }
                        }
                    })
                }
            }
        }

        SplashLoadState.LOAD_ERROR -> finish(false)
        SplashLoadState.DISMISS -> finish(false)
        else -> {}
    }
}

/**
 * Answers the SDK's privacy questions: which device ids it may read and which permissions it may
 * use. Each answer comes from a live permission check, from DeviceIdentifier, or from a fixed
 * value.
 */
private fun initCustomControllers(context: Context) {
    ATSDK.setATPrivacyConfig(object : ATPrivacyConfig() {
        // No GAID is supplied to TopOn; IMEI and OAID come from DeviceIdentifier.
        override fun getDevGaid(): String? {
            return null
        }

        override fun getDevImei(): String? {
            return DeviceIdentifier.getImei()
        }

        override fun getDevOaid(): String? {
            return DeviceIdentifier.getOaid()
        }
    })


    // Init Toutiao Custom Controller Setting
    TTATInitManager.getInstance().setTtCustomController(object : TTCustomController() {
        override fun isCanUseWifiState(): Boolean {
            return PermissionUtils.isGranted(Manifest.permission.ACCESS_WIFI_STATE)
        }

        override fun getDevImei(): String {
            return DeviceIdentifier.getImei()
        }

        override fun getDevOaid(): String {
            // OAID lookup is wrapped so that an exception returns an empty string instead of
            // reaching the SDK.
            return runCatching { DeviceIdentifier.getOaid() }.getOrDefault("")
        }

        override fun getAndroidId(): String {
            return DeviceIdentifier.getAndroidId()
        }

        override fun isCanUseWriteExternal(): Boolean {
            // hasPermissions is given read, write and manage external storage together, so the
            // answer depends on all three as PermissionHelper combines them.
            return PermissionHelper.hasPermissions(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            )
        }

        override fun isCanUseAndroidId(): Boolean {
            return true
        }

        override fun alist(): Boolean {
            return false
        }

        override fun getMacAddress(): String {
            return ""
        }

        override fun isCanUsePhoneState(): Boolean {
            return PermissionHelper.isGranted(context, Manifest.permission.READ_PHONE_STATE)
        }

        override fun isCanUseLocation(): Boolean {
            return CommonUtils.hasLocationPermission()
        }

        override fun isCanUsePermissionRecordAudio(): Boolean {
            return false
        }
    })

    // Init Guangdiantong Custom Controller Setting
    GDTATInitManager.getInstance().setGDTATCustomController(object : GDTATCustomController() {
        // Device-id access is tied to the READ_PHONE_STATE grant, checked each time the network
        // asks.
        override fun isCanUseDeviceId(): Boolean {
            return PermissionHelper.isGranted(context, Manifest.permission.READ_PHONE_STATE)
        }

        override fun getAgreePrivacyStrategy(): Boolean {
            return true
        }

        override fun isCanUseAndroidId(): Boolean {
            return true
        }

        override fun isCanUseMacAddress(): Boolean {
            return true
        }
    })

    // Init KuaiShou Custom Controller Setting
    KSATInitManager.getInstance().setKSATCustomController(object : KSATCustomController() {
        override fun getCanReadICCID(): Boolean {
            return true
        }

        override fun getCanReadMacAddress(): Boolean {
            return true
        }

        override fun getCanReadNearbyWifiList(): Boolean {
            return false
        }
    })
}


/**
 * Picks a rewarded-video manager by provider. For any provider other than 2 it shows a toast
 * unless this was a preload, clears the preload flag and reports false through adLoadState, so the
 * caller of loadAdvert gets loadResult(false).
 */
private fun showAdvert(activity: Activity?, bean: AdvertCodeBean?, adPlayType: Int) {
    val mAdvertManager = when {
        bean?.adProvider == 2 -> TopOnRewardVideoManager()
        else -> {
            if (bean?.isPreLoadAd != true) {
                ToastUtils.show("暂无法播放广告")
            }
            bean?.isPreLoadAd = false
            bean?.adLoadState?.invoke(false)
            return
        }
    }
    mAdvertManager?.bindAd(activity, bean, adPlayType)
}

/**
 * Offers the ad feedback dialog to logged-in non-members who have not been shown it and have fewer
 * than 2 recorded shows; the counters are only read here. A failed info request throws inside
 * launchWithScope, which decides what happens next.
 */
fun checkVipPrompt(activity: Activity?) {
    if (!isLoggedIn()) return
    CommonUtils.launchWithScope(block = {
        val info = getCommonApi().getInfo().failThrowException().data
        if (info == null || info.memberFlag == true) return@launchWithScope
        val showTimes = KvStore.getInt(StorageKeys.getShowAdFeedbackDialogTimesKey(), 0)
        val hasShow = KvStore.getBoolean(
            StorageKeys.getHasShowAdFeedbackDialogKey(),
            false
        )
        if (hasShow || showTimes >= 2) return@launchWithScope
        withContext(Dispatchers.Main) {
            // The dialog needs a FragmentActivity's fragment manager, and a finishing or destroyed
            // activity cannot host it.
            if (activity is FragmentActivity &&
                !activity.isFinishing &&
                !activity.isDestroyed
            ) {
                val dialog = AdFeedbackDialog()
                getMainApi()?.let {
                    // When the main module reports that a dialog is already showing, the feedback
                    // dialog goes through showDialog with its priority and the user identity (-1
                    // if unknown); otherwise, or when there is no main API, addOrShow is used.
                    if (it.isDialogShowing(activity)) {
                        dialog.showDialog(
                            activity.supportFragmentManager,
                            getUserStateVm().identityValue.value ?: -1,
                            PriorityType.AD_FEED_BACK.priority
                        )
                        return@let
                    }
                    dialog.addOrShow(activity.supportFragmentManager)
                } ?: run {
                    dialog.addOrShow(activity.supportFragmentManager)
                }
            }
        }
    })
}

/**
 * Fetches a rewarded-video code (ad type 6) and passes it to showAdvert, which keeps loadResult as
 * the bean's adLoadState. Example: null data calls loadResult(false), then showAdvert's fallback
 * shows a toast; a failed response only shows a toast and never calls loadResult.
 */
fun loadAdvert(
    activity: Activity?,
    adPlayType: Int,
    scene: Int,
    extra: String? = "",
    preLoadAd: Boolean? = false,
    loadResult: ((isLoadSuccess: Boolean) -> Unit) = {}
) {
    // An exception anywhere in the request shows the toast and reports false.
    MainScope().launch(CoroutineExceptionHandler { _, e ->
        e.printStackTrace()
        ToastUtils.show("暂无法播放广告")
        loadResult(false)
    }) {
        val it = fetchAdCode(6, scene)
        if (it.isSuccess()) {
            val data = it.data
            data?.adScene = scene
            data?.extra = extra
            data?.adLoadState = loadResult
            data?.isPreLoadAd = preLoadAd
            if (data == null) loadResult(false)
            showAdvert(activity, data, adPlayType)
        } else {
            ToastUtils.show("暂无法播放广告")
        }
    }
}

/**
 * The login-data service is resolved on first use and cached; it is null when the locator has no
 * implementation.
 */
fun getLoginData(): ILoginData? {
    return loginDataLazy.value
}

private fun getMainApi(): IMain? {
    return mainApiLazy.value
}

private fun getCommonApi(): CommonApi {
    return commonApiLazy.value
}

/**
 * Without login data this counts as logged out.
 */
fun isLoggedIn(): Boolean {
    return getLoginData()?.isLogin() == true
}

/**
 * Fetches a table-plaque ad (ad type 3, refreshed) and shows it through the provider manager.
 * onDone runs on every path that does not show the ad: disabled or blocked ads, needAd false, a
 * failed fetch, a provider other than 2, an exception, or showBlock(false). Once the ad is shown,
 * onDone runs when it is closed.
 */
fun checkAndShowAd(
    activity: Activity?,
    scene: Int,
    isPreload: Boolean = false,
    needAd: Boolean = false,
    onDone: (() -> Unit)? = null
) {
    if (AdRules.isDisabled()) {
        onDone?.invoke()
        return
    }
    if (AdRules.isAdBlocked()) {
        onDone?.invoke()
        return
    }
    MainScope().launch(CoroutineExceptionHandler { _, e ->
        e.printStackTrace()
        onDone?.invoke()
    }) {
        // needAd is checked inside the coroutine, so even the no-ad path calls onDone after the
        // launch is dispatched, not right away.
        if (!needAd) {
            onDone?.invoke()
            return@launch
        }
        val it = fetchAdCode(3, scene, true)
        if (!it.isSuccess()) {
            onDone?.invoke()
            return@launch
        }
        val data = it.data
        // A null data also fails this check, since null is not 2.
        if (data?.adProvider != 2) {
            onDone?.invoke()
            return@launch
        }
        data?.adScene = scene
        // Closing the ad also runs checkVipPrompt, so the feedback dialog may follow a closed
        // table-plaque ad.
        dispatchFeedAd(
            TablePlaqueBean(
                activity,
                data,
                isPreload,
                showBlock = {
                    if (!it) {
                        onDone?.invoke()
                    }
                },
                close = {
                    onDone?.invoke()
                    checkVipPrompt(activity)
                },
                clickBlock = {},
                scene = 1
            )
        )
    }
}

/**
 * Asks the server for the ad code of an ad type and scene; refresh is passed through as the
 * request's refresh flag.
 */
private suspend fun fetchAdCode(
    adType: Int,
    scene: Int,
    refresh: Boolean = false
): Data<AdvertCodeBean?> {
    // Retrofit services are created once per interface and kept in ServiceLocator.hashtable, so later
    // calls reuse the same instance.
    var service = ServiceLocator.hashtable[AdService::class.java]
    if (service == null) {
        val retrofit = HttpClientFactory.retrofit
        service = retrofit.create(AdService::class.java)
        ServiceLocator.hashtable[AdService::class.java] = service
    }
    return (service as AdService).getAdCode(adType, "YOUR_TOPON_APP_ID", scene, refresh)
}

/**
 * Builds the shared UserStateVM on first use; DefaultViewModelOwner keeps it outside any screen's
 * lifecycle.
 */
private fun getUserStateVm(): UserStateVM = userStateVmLazy.value as UserStateVM

/**
 * Resolves IMain through ServiceLocator once and caches it in the imported hashtable; as? gives
 * null if the service is missing or of another type.
 */
private fun createMainApi(): IMain? {
    var service = hashtable[IMain::class.java]
    if (service == null) {
        val component = ServiceLocator.getInstance()
        service = component.getService(IMain::class.java)
        hashtable[IMain::class.java] = service
    }
    return service as? IMain
}

private fun createLoginData(): ILoginData? {
    var service = hashtable[ILoginData::class.java]
    if (service == null) {
        val component = ServiceLocator.getInstance()
        service = component.getService(ILoginData::class.java)
        hashtable[ILoginData::class.java] = service
    }
    return service as? ILoginData
}

/**
 * Like fetchAdCode, the Retrofit service is created once and reused from ServiceLocator.hashtable;
 * the cast throws if another type was stored under the key.
 */
private fun createCommonApi(): CommonApi {
    var service = ServiceLocator.hashtable[CommonApi::class.java]
    if (service == null) {
        val retrofit = HttpClientFactory.retrofit
        service = retrofit.create(CommonApi::class.java)
        ServiceLocator.hashtable[CommonApi::class.java] = service
    }
    return service as CommonApi
}

/**
 * Lazy initializer for userStateVmLazy. It locks on the UserStateVM class and asks ViewModelLazy
 * for the instance, using the application-wide factory and DefaultViewModelOwner.
 */
private object UserStateVmProvider : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            val owner = DefaultViewModelOwner
            return ViewModelLazy(UserStateVM::class, owner, { factory }).value
        }
    }
}

    // The names callers (also as RedPacketRouter) use for loadAdvert: a rewarded video for
    // (adPlayType, scene), with an optional extra.
    fun showAd(activity: Activity?, adPlayType: Int, scene: Int, extra: String? = "") = loadAdvert(activity, adPlayType, scene, extra)
    fun showRewardVideo(activity: Activity?, adPlayType: Int, scene: Int, extra: String? = "") = loadAdvert(activity, adPlayType, scene, extra)
    fun showRewardAd(activity: Activity?, adPlayType: Int, scene: Int, extra: String? = "") = loadAdvert(activity, adPlayType, scene, extra)
    fun playRewardVideo(activity: Activity?, adPlayType: Int, scene: Int, extra: String? = "") = loadAdvert(activity, adPlayType, scene, extra)
    fun loadRewardAdvert(activity: Activity?, adPlayType: Int, scene: Int, extra: String? = "") = loadAdvert(activity, adPlayType, scene, extra)
    fun showAdvertByJson(activity: Activity?, adPlayType: Int, scene: Int, extra: String? = "") = loadAdvert(activity, adPlayType, scene, extra)
    fun navigateForResult(activity: Activity?, adPlayType: Int, scene: Int, extra: String? = "") = loadAdvert(activity, adPlayType, scene, extra)
    fun playVideoAdvert(activity: Activity?, adPlayType: Int, scene: Int, extra: String? = "") = loadAdvert(activity, adPlayType, scene, extra)
    fun openVideoAdvert(activity: Activity?, adPlayType: Int, scene: Int, extra: String? = "") = loadAdvert(activity, adPlayType, scene, extra)
    fun showVideoAdvert(activity: Activity?, adPlayType: Int, scene: Int, extra: String? = "") = loadAdvert(activity, adPlayType, scene, extra)
    /**
     * The only alias besides loadAd that passes a preload flag; it becomes the bean's isPreLoadAd,
     * which silences the failure toast in showAdvert.
     */
    fun open(activity: Activity?, adPlayType: Int, scene: Int, extra: String? = "", preload: Boolean? = false) =
        loadAdvert(activity, adPlayType, scene, extra, preload)
    /**
     * Unlike the other aliases, extra and preLoadAd have no defaults and must be passed.
     */
    fun loadAd(activity: Activity?, adPlayType: Int, scene: Int, extra: String?, preLoadAd: Boolean?) =
        loadAdvert(activity, adPlayType, scene, extra, preLoadAd)

    // An information-flow ad view for scene, [width] px wide.
    fun loadInfoFlowAdvert(context: Context, scene: Int, width: Int, info: (InfoFlowAdvertView) -> Unit) =
        loadInfoFlowViews(context, scene, width, info)
}
