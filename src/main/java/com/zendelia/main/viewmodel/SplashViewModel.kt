/*
 * Drives the splash screen's startup: it runs many initialization requests in parallel, waits for
 * the app install step, and then reports through LiveData whether the screen is ready or must show
 * a privacy update. startSplash calls awaitInitParams, which fans out to the load, fetch and check
 * methods and gathers their results into an InitParamsResult. The result goes to
 * initParamsLiveData or readyLiveData, and onInitParamsResult or updatePrivacyState then settle
 * the privacy state. Flags in the companion object are shared by every instance, so the session
 * renewal, first-launch task and privacy parameter request each run once per process.
 */
package com.zendelia.main.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.zendelia.base.advert.AdvertCodeBean
import com.zendelia.base.api.CommonApi
import com.zendelia.base.api.ILoginData
import com.zendelia.base.api.IMain
import com.zendelia.base.api.PopupApi
import com.zendelia.base.bean.DialogsParentBean
import com.zendelia.base.bean.VipCenterBean
import com.zendelia.base.dialog.SplashAdVm
import com.zendelia.base.http.AdService
import com.zendelia.base.http.Data
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.base.vm.UserStateVM
import com.zendelia.base.widget.DspAdVm
import com.zendelia.base.utils.CommonUtils
import com.zendelia.common.ext.toMap
import com.zendelia.main.ui.MainActivity
import app.http.HttpClientFactory
import app.core.AppInfoStore
import app.launch.AppLauncher
import app.storage.KvStore
import app.storage.StorageKeys
import config.AppConfig
import locator.ServiceLocator
import viewmodel.AppViewModelStores
import app.login.LoginManager
import com.zendelia.base.utils.launchSafe
import com.zendelia.base.utils.resumeIfActive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class SplashViewModel : BaseViewModel() {

    /**
     * Resolved from the store returned by AppViewModelStores.getStore() with the application
     * factory, not from this view model's owner; the other three lazy view models below are
     * obtained the same way.
     */
    private val mustInitVm by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        synchronized(MustInitVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(MustInitVM::class, { AppViewModelStores.getStore() }, { factory }).value
        }
    }
    private val dspAdVm by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        synchronized(DspAdVm::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(DspAdVm::class, { AppViewModelStores.getStore() }, { factory }).value
        }
    }
    private val splashAdVm by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        synchronized(SplashAdVm::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(SplashAdVm::class, { AppViewModelStores.getStore() }, { factory }).value
        }
    }
    private val userStateVm by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(UserStateVM::class, { AppViewModelStores.getStore() }, { factory }).value
        }
    }

    val readyLiveData = MutableLiveData<Unit>()
    val agreedLiveData = MutableLiveData<Boolean>()
    val needPrivacyLiveData = MutableLiveData<Boolean>()
    val initParamsLiveData = MutableLiveData<InitParamsResult>()

    /**
     * Nullable, because provideLoginData yields null when the located service is not an
     * ILoginData.
     */
    private val loginData by lazy { provideLoginData() }
    private val commonApi by lazy { provideCommonApi() }
    private val popupApi by lazy { providePopupApi() }
    private val adService by lazy { provideAdService() }

    /**
     * 启动闪屏流程
     *
     * 在后台获取启动初始化参数，随后按启动广告配置和隐私协议更新状态分发结果。
     */
    fun startSplash(isPrivacyUpdate: Boolean) {
        // The final lambda receives an error message and calls signalReady, so a failed startup
        // still moves the screen to the ready state.
        launchAndReturn({
            val start = System.currentTimeMillis()
            val appCtx = Utils.getApp()
            val params = withContext(Dispatchers.Default) {
                awaitInitParams(isPrivacyUpdate)
            }

            // Runs only after the init parameters have resolved, so the "all" log below measures
            // both steps together.
            withContext(Dispatchers.Default) {
                AppLauncher.awaitInstall(appCtx)
            }

            Log.d("laucher==>", "all: " + (System.currentTimeMillis() - start))

            val adCode = params.advertCodeBean
            // The splash ad result is posted only when an ad config came back and its provider
            // equals 2; a privacy update makes fetchAdvert return null, which skips this block.
            if (adCode != null && adCode.adProvider == 2) {
                AppConfig.lastSyncTime = System.currentTimeMillis()
                // needSkip is true when MainActivity is not already in the activity stack.
                val needSkip = !ActivityUtils.isActivityExistsInStack(MainActivity::class.java)
                splashAdVm.postAdResult(
                    params.isVip,
                    needSkip,
                    params.advertCodeBean
                )
            }

            // privacyIsUpdate can only be true when loadPopupParams actually made its request;
            // otherwise the screen goes straight to ready.
            if (params.privacyIsUpdate) {
                initParamsLiveData.postValue(params)
            } else {
                readyLiveData.postValue(Unit)
            }
        }, {}) { msg ->
            signalReady(msg)
        }
    }

    /**
     * 启动流程出错时直接进入就绪状态
     */
    private fun signalReady(msg: String?) {
        readyLiveData.value = Unit
    }

    fun updatePrivacyState() {
        // When the pact flag is already set, agreement is reported; otherwise needPrivacyLiveData
        // receives false.
        if (AppInfoStore.isMainKeyPact()) {
            agreedLiveData.value = true
        } else {
            needPrivacyLiveData.value = false
        }
    }

    /**
     * 挂起等待启动初始化参数完成，20秒后仍未完成则抛出异常
     */
    private suspend fun awaitInitParams(isPrivacyUpdate: Boolean) =
        suspendCancellableCoroutine<InitParamsResult> { cont ->
            CommonUtils.launchWithScope({
                val start = System.currentTimeMillis()
                // Watchdog: if the continuation is still waiting after 20 seconds, this child
                // throws inside the scope. Once resumeIfActive has run, isActive is false, so it
                // ends without effect.
                launch(Dispatchers.Default) {
                    delay(20000L)
                    if (cont.isActive) throw Exception("")
                }

                withContext(Dispatchers.Default) {
                    // The IMain service is looked up once and cached in the shared hashtable; if
                    // the cached value is not an IMain, the cast gives null and setDialogStyle is
                    // skipped.
                    val main = ServiceLocator.getHashtable().getOrPut(IMain::class.java) {
                        ServiceLocator.getInstance().navigation(IMain::class.java)
                    } as? IMain
                    main?.setDialogStyle(0)
                }

                // All ten tasks start before any await, so they run concurrently. The await order
                // below only decides which result is read first, and every task must finish before
                // the continuation resumes.
                val codeJson = async(Dispatchers.Default) { mustInitVm.loadWebUrl() }
                val sysParams = async(Dispatchers.Default) { loadSysParams(isPrivacyUpdate) }
                val bindInfo = async(Dispatchers.Default) { loadBindInfo(isPrivacyUpdate) }
                val initialLaunch = async(Dispatchers.Default) { awaitInitialLaunch() }
                val popupParams =
                    async(Dispatchers.Default) { loadPopupParams(isPrivacyUpdate) }
                val advertCode = async(Dispatchers.Default) { fetchAdvert(isPrivacyUpdate) }
                val auth = async(Dispatchers.Default) { mustInitVm.loadAdConfig() }
                val initConfig = async(Dispatchers.Default) { mustInitVm.loadSysParams() }
                val vip = async(Dispatchers.Default) { checkVip() }
                val callback = async(Dispatchers.Default) { dspAdVm.loadDspConfig(this) }

                auth.await()
                initConfig.await()
                initialLaunch.await()
                sysParams.await()
                bindInfo.await()
                callback.await()
                val popup = popupParams.await()
                codeJson.await()

                Log.d("laucher==>", "initParams: " + (System.currentTimeMillis() - start))

                val codeBean = advertCode.await()
                val vipRes = vip.await()

                cont.resumeIfActive(
                    InitParamsResult(
                        popup.first,
                        popup.second,
                        vipRes,
                        codeBean
                    )
                )
            }) {
                // The trailing block resumes with an all-default result: no privacy update, no
                // update time, not a member and no ad config.
                cont.resumeIfActive(
                    InitParamsResult(false, null, false, null)
                )
            }
        }

    /**
     * 加载隐私协议更新参数：是否更新及更新时间，只请求一次
     */
    private suspend fun loadPopupParams(isPrivacyUpdate: Boolean): Pair<Boolean, Long?> {
        // The flag is set before the isPrivacyUpdate check, so the first call uses up the single
        // request even when it returns without calling the API.
        if (sysParamsRequested) return Pair(false, null)
        sysParamsRequested = true
        if (isPrivacyUpdate) return Pair(false, null)
        val keyList = arrayListOf(
            "PRIVACY_AGREEMENT_POPUP_AGREE_UPDATE"
        )
        // ArrayList.toString gives "[PRIVACY_AGREEMENT_POPUP_AGREE_UPDATE]", so the keys are sent
        // as one bracketed, comma-separated string.
        val paramKeys = keyList.toString()
        val response = popupApi.getSysParamList(paramKeys)
        // A null response body becomes an empty map, so a missing key passes null to
        // parseRegisterTime.
        val paramMap = response.data?.toMap() ?: hashMapOf<Any, Any>()
        val data = paramMap[keyList[0]]?.toString()
        return AppInfoStore.parseRegisterTime(data)
    }

    /**
     * 加载启动配置数据，隐私协议更新或标记开启时处理
     */
    private suspend fun loadSysParams(isPrivacyUpdate: Boolean) {
        // The home popup config is always requested. It is applied only for a privacy update or
        // when soundEnabled is set, and that flag is cleared first so a later call will not apply
        // it again.
        val data = popupApi.getHomePop(null, null, null, null)
        if (isPrivacyUpdate) {
            handleDialogsData(data)
        } else {
            val appConfig = AppConfig
            if (appConfig.soundEnabled) {
                appConfig.soundEnabled = false
                handleDialogsData(data)
            }
        }
    }

    /**
     * 加载绑定信息并保存渠道数据
     */
    private suspend fun loadBindInfo(isPrivacyUpdate: Boolean) {
        val data = popupApi.bind()
        // Channel info is stored only on a successful response. loginEnabled is the inverse of
        // isShowAVersion, and a missing value counts as false, so it gives true.
        if (data.isSuccess()) {
            AppInfoStore.setAppInfo(
                data.data?.channelCode,
                data.data?.ideaid,
                data.data?.did,
                data.data?.aid
            )
            val appConfig = AppConfig
            if (appConfig.soundEnabled || isPrivacyUpdate) {
                appConfig.loginEnabled = !(data.data?.isShowAVersion ?: false)
            }
        }
    }

    /**
     * 获取启动广告配置，隐私协议更新时不请求
     */
    private suspend fun fetchAdvert(isPrivacyUpdate: Boolean): AdvertCodeBean? {
        if (isPrivacyUpdate) return null
        // Returns the data field of the ad code response, which may be null.
        return adService.getAdCode(5, "", 0, false).data
    }

    /**
     * 检查会员状态
     *
     *
     * 已登录用户查询当前会员信息，未登录用户默认非会员。
     *
     * @return true=会员，false=非会员
     */
    private suspend fun checkVip(): Boolean {
        // isVip holds the login state here. Only logged-in users query getInfo, and the result is
        // true only when the data is a VipCenterBean whose memberFlag is exactly true.
        val isVip = isLoggedIn()
        if (isVip) {
            val userInfo = commonApi.getInfo().data
            if (userInfo is VipCenterBean) {
                return userInfo.memberFlag == true
            }
        }
        return false
    }


    /**
     * 检查登录状态
     */
    fun isLoggedIn(): Boolean = loginData?.isLogin() == true

    /**
     * 处理启动配置数据，持久化开关状态并通知身份变更
     */
    fun handleDialogsData(dialogIsHidden: Data<DialogsParentBean>) {
        // Failed responses change nothing, including the identity LiveData. On success, missing
        // fields fall back so that imageEnabled and notificationEnabled become true, and
        // loginEnabled becomes true because a missing isShowAVersion counts as false.
        if (dialogIsHidden.isSuccess()) {
            val appConfig = AppConfig
            appConfig.imageEnabled = dialogIsHidden.data?.isShowPlayLet ?: true
            appConfig.loginEnabled = !(dialogIsHidden.data?.isShowAVersion ?: false)
            appConfig.notificationEnabled = dialogIsHidden.data?.isShowShortVideo ?: true

            // The launch type and the cached copy are written only while the splash has not been
            // shown yet. The identity post below runs on every successful response.
            if (!appConfig.isSplashShown()) {
                if (dialogIsHidden.data?.channelLaunchType == 2) {
                    appConfig.splashEnabled = true
                }
                //缓存启动配置数据
                val kvStore = KvStore
                val key = StorageKeys.getIdentityInfoKey()
                val value = dialogIsHidden.data
                if (value == null) {
                    // A null body stores null under the identity key; otherwise the bean is stored
                    // as JSON produced by KvStore's Gson instance.
                    kvStore.getMmkv().putString(key, null)
                } else {
                    kvStore.getMmkv().putString(key, kvStore.createGson(false).toJson(value))
                }
            }


            userStateVm.identityLiveData.postValue(
                dialogIsHidden.data?.userImproveInformation?.identity
            )
        }
    }

    /**
     * 处理初始化参数结果
     */
    fun onInitParamsResult(result: InitParamsResult) {
        val appConfig = AppConfig
        appConfig.setAppVersion("4");
        appConfig.logEnabled = true
        // The pact flag is written as false together with the update time from the result, which
        // may be null.
        AppInfoStore.setMainKeyPact(false, result.privacyUpdateTime)

        // Mirrors startSplash's routing in reverse: a privacy update here leads to ready, and no
        // update asks for the privacy screen with true.
        if (result.privacyIsUpdate) {
            readyLiveData.value = Unit
        } else {
            needPrivacyLiveData.value = true
        }
    }

    companion object {
        /**
         * Each provider creates its Retrofit service on first use and caches it in the shared
         * hashtable keyed by interface class, so later calls return that first instance.
         */
        private fun provideAdService(): AdService {
            // 接口服务使用唯一实例
            return ServiceLocator.getHashtable().getOrPut(AdService::class.java) {
                HttpClientFactory.getRetrofit().create(AdService::class.java)
            } as AdService
        }

        private fun provideCommonApi(): CommonApi {
            // 接口服务使用唯一实例
            return ServiceLocator.getHashtable().getOrPut(CommonApi::class.java) {
                HttpClientFactory.getRetrofit().create(CommonApi::class.java)
            } as CommonApi
        }

        private fun providePopupApi(): PopupApi {
            // 接口服务使用唯一实例
            return ServiceLocator.getHashtable().getOrPut(PopupApi::class.java) {
                HttpClientFactory.getRetrofit().create(PopupApi::class.java)
            } as PopupApi
        }

        /**
         * The cached entry is cast with as?, so a non-ILoginData value gives null instead of
         * throwing.
         */
        private fun provideLoginData(): ILoginData? = ServiceLocator.getHashtable()
            .getOrPut(ILoginData::class.java) {
                ServiceLocator.getInstance().navigation(ILoginData::class.java)
            } as? ILoginData

        //会话续期只执行一次
        private var sessionRenewed = false

        //首启任务只执行一次
        private var launchInProgress = false

        //隐私协议参数只请求一次
        private var sysParamsRequested = false
    }

    /**
     * 会话续期
     *
     * 向后端请求新的 token 并更新本地存储。
     */
    fun renewSession() {
        if (sessionRenewed) return
        // The flag is set before the login check, so a first call made while logged out stops any
        // renewal later in the same process.
        sessionRenewed = true
        if (!isLoggedIn()) return
        CommonUtils.launchSafe({
            launch(Dispatchers.IO) {
                val resp = commonApi.sessionAutoRenewal()
                val tokenResp = resp.data

                // A null response, null token or empty token leaves the stored login token
                // unchanged.
                if (!tokenResp?.token.isNullOrEmpty()) {
                    LoginManager.saveLoginToken(tokenResp?.token)
                }
            }
        })
    }

    /**
     *
     * 已登录且开启了自动打开订阅的标记时，请求订阅任务详情并清除该标记。
     */

    suspend fun awaitInitialLaunch() {
        // 只执行一次
        if (launchInProgress) return
        // Never reset, so only the first caller does the work; later callers, including the async
        // task in a repeated awaitInitParams, return at once.
        launchInProgress = true

        suspendCancellableCoroutine<Unit> { cont ->
            CommonUtils.launchWithScope({
                withContext(Dispatchers.Default) {
                    // Logged-out users skip the request, and the continuation still resumes below.
                    if (!isLoggedIn()) return@withContext
                    val autoSubscribeEnabled = StorageKeys.isAutoOpenSubscribe()

                    if (autoSubscribeEnabled) {
                        // The auto-open-subscribe flag is cleared after the detail request
                        // returns, so the request repeats on a later launch when this call fails
                        // before the flag is cleared.
                        commonApi.getSubscribeJobDetail(true)
                        StorageKeys.setAutoOpenSubscribe(false)
                    }
                }
                // The result block and the trailing block both resume with Unit, so the caller
                // continues on either path.
                cont.resume(Unit, null)
            }) { cont.resume(Unit, null) }
        }
    }

    /**
     * 启动初始化参数结果
     *
     * @property privacyIsUpdate 隐私协议是否更新
     * @property privacyUpdateTime 隐私协议更新时间戳
     * @property isVip 是否为会员
     * @property advertCodeBean 启动广告配置数据
     */
    data class InitParamsResult(
        val privacyIsUpdate: Boolean,
        val privacyUpdateTime: Long?,
        val isVip: Boolean = false,
        val advertCodeBean: AdvertCodeBean? = null
    )
}
