/*
 * Main-screen ViewModel that runs login, version-update, data-binding and task-status requests and
 * publishes the results through LiveData fields. Each API is looked up in the shared
 * ServiceLocator hashtable by its class key. On a miss it is created once through
 * HttpClientFactory's Retrofit and stored there, so later lookups get the same instance. Requests
 * go through the BaseViewModel launch helpers. updateRedDot recomputes whenever versionInfo or
 * loginFlag changes.
 */
package com.zendelia.main.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.common.buildPostcard
import locator.getHashtable
import app.core.AppInfoStore
import app.core.BanNotifier
import app.http.HttpClientFactory
import app.login.LoginManager
import locator.ServiceLocator
import app.storage.StorageKeys
import toast.ToastUtils
import viewmodel.AppViewModelStores
import com.blankj.utilcode.util.Utils
import com.zendelia.base.api.CommonApi
import com.zendelia.base.api.ILoginData
import com.zendelia.base.api.PopupApi
import com.zendelia.base.bean.Version
import com.zendelia.base.http.AdService
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.base.vm.UserStateVM
import com.zendelia.main.api.PlayLetApi
import com.zendelia.main.api.WelfareApi
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 主页面 ViewModel  负责业务逻辑 登陆 更新 等逻辑
 */
class MainViewModel(
) : BaseViewModel() {

    // 用户状态，取自应用级 ViewModelStore
    private val userStateVM: UserStateVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Locks on the UserStateVM class as well as using a synchronized lazy. ViewModelLazy
        // resolves the instance from the store returned by AppViewModelStores.store(), not from
        // this ViewModel's owner.
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(UserStateVM::class, { AppViewModelStores.store() }, { factory }).value
        }
    }

    /**
     * Reuses a PopupApi already stored under PopupApi::class.java. Otherwise it creates a Retrofit
     * proxy and stores it, so other lookups of the same key get that instance.
     */
    private val popupApi by lazy {
        val key = PopupApi::class.java
        (ServiceLocator.getHashtable().get(key) ?: run {
            val newApi = HttpClientFactory.getRetrofit().create(PopupApi::class.java)
            ServiceLocator.getHashtable()[key] = newApi
            newApi
        }) as PopupApi
    }

    /**
     * Same lookup-or-create pattern as popupApi, keyed by AdService::class.java.
     */
    private val adService by lazy {
        val api: AdService
        val key = AdService::class.java
        val value = ServiceLocator.getHashtable().get(key)
        if (value == null) {
            api = HttpClientFactory.getRetrofit().create(AdService::class.java)
            ServiceLocator.getHashtable()[key] = api
        } else {
            api = value as AdService
        }
        api
    }

    /**
     * Same lookup-or-create pattern, keyed by PlayLetApi::class.java.
     */
    private val playLetApi by lazy {
        val api: PlayLetApi
        val key = PlayLetApi::class.java
        val value = ServiceLocator.getHashtable().get(key)
        if (value == null) {
            api = HttpClientFactory.getRetrofit().create(PlayLetApi::class.java)
            ServiceLocator.getHashtable()[key] = api
        } else {
            api = value as PlayLetApi
        }
        api
    }

    /**
     * On a miss the value comes from the locator container, not from Retrofit. The safe cast makes
     * loginData null if the stored object is not an ILoginData.
     */
    private val loginData by lazy {
        val key = ILoginData::class.java
        var value = getHashtable().get(key)
        if (value == null) {
            value = ServiceLocator.container().resolve(ILoginData::class.java)
            getHashtable()[key] = value
        }
        value as? ILoginData
    }

    val startupFlag = MutableLiveData(false)
    val loginFlag = MutableLiveData(false)
    /**
     * A null loginData counts as logged out.
     */
    private fun isLoggedIn(): Boolean = loginData?.isLogin() == true

    /**
     * Does nothing when logged out. Otherwise it logs in silently, then posts refreshEvent;
     * postValue is used so it can be called from any thread.
     */
    fun autoLogin() {
        launch(
            { if (isLoggedIn()) { loginData?.silenceLogin(); userStateVM.refreshEvent.postValue(Unit) } }
        )
    }

    /**
     * Same lookup-or-create pattern, keyed by CommonApi::class.java.
     */
    private val commonApi by lazy {
        val api: CommonApi
        val key = CommonApi::class.java
        val value = ServiceLocator.getHashtable().get(key)
        if (value == null) {
            api = HttpClientFactory.getRetrofit().create(CommonApi::class.java)
            ServiceLocator.getHashtable()[key] = api
        } else {
            api = value as CommonApi
        }
        api
    }

    fun loginWithCode(code: String) {
        launchWithJob(
            {
                // failThrowException throws on a failed response, so control goes to the error
                // lambda instead of the branches below. A null data falls into the else branch.
                val data = commonApi.wxLogin(code, AppConfig.appVersion).failThrowException().data
                // LiveData.value may only be set on the main thread, hence the switch before
                // touching wxLoginLoading.
                withContext(Dispatchers.Main) {
                    if (data?.needBindPhone == true) {
                        wxLoginLoading.value = false
                        // Phone binding is still required, so the WeChat code is handed to the
                        // bind screen instead of finishing login here.
                        buildPostcard("/login/login_bind_phone")
                            .withString("wxCode", code)
                            .navigation()
                    } else {
                        LoginManager.onLogin(data)
                        wxLoginLoading.value = true
                    }
                }

            },
            {}
        ) { e ->
            wxLoginLoading.value = false
            // A ban notice replaces the toast when showBanIfNeeded reports that it handled this
            // code.
            if (!BanNotifier.INSTANCE.showBanIfNeeded(e.code, e.msg)) ToastUtils.show(e.msg)
        }
    }

    /**
     * Each of the four AppInfoStore values may be null when the response or its field is missing.
     */
    fun bindData() {
        launchRequest(
            { popupApi.bind() },
            { data ->
                AppInfoStore.setAppInfo(
                    data?.channelCode,
                    data?.ideaid,
                    data?.did,
                    data?.aid
                )
            },
            {  }
        )
    }
    /**
     * Cleared first, so a logged-out user or a failed request leaves firstLaunch false. It becomes
     * true only when the server returns exactly true; null gives false.
     */
    fun syncFadeJobSwitch() {
        AppConfig.firstLaunch = false
        if (!isLoggedIn()) return
        launchWithJob(
            { AppConfig.firstLaunch = (commonApi.checkContactBossFadeJobConsumeSwitch().failThrowException().data == true) },
            {},
            { AppConfig.firstLaunch = false }
        )
    }

    /** Fetches the user's info again (the shared UserStateVM's vip state), after a login. */
    fun refreshUserInfo() = userStateVM.refreshVipState()

    // APP更新流程 check new Version
    val versionInfo = MutableLiveData<Version?>(null)

    /**
     * Posts the returned Version, possibly null, which also drives updateRedDot.
     */
    fun checkNewVersion() {
        launch(
            {
                var api = ServiceLocator.getHashtable()[PopupApi::class.java]
                if (api == null) {
                    api = HttpClientFactory.getRetrofit().create(PopupApi::class.java)
                    ServiceLocator.getHashtable()[PopupApi::class.java] = api
                }
                versionInfo.postValue((api as PopupApi).checkAndGetNewVersion().failThrowException().data)
            }
        )
    }

    /**
     * Runs only for setUpdate == 2 and only once per version string; a null version uses the
     * empty-string key.
     */
    fun checkDelayedUpdate(versionInfo: Version?) {
        if (versionInfo != null && versionInfo.setUpdate == 2) {
            if (!StorageKeys.isImMessageRequested(versionInfo.version ?: "")) {
                launch(
                    {
                        // Waits 2000 ms before requesting the IM update message.
                        delay(2000)
                        var api = ServiceLocator.getHashtable()[PopupApi::class.java]
                        if (api == null) {
                            api = HttpClientFactory.getRetrofit().create(PopupApi::class.java)
                            ServiceLocator.getHashtable()[PopupApi::class.java] = api
                        }
                        (api as PopupApi).getImUpdateMessage().failThrowException()
                        // Reached only if the request did not throw, so a failed request is
                        // retried on a later call.
                        StorageKeys.setImMessageRequested(
                            versionInfo.version ?: "",
                            true
                        )
                    }
                )
            }
        }
    }

    /**
     * Starts with no value until fetchMarketingTasks completes.
     */
    val taskRedDot = MutableLiveData<Boolean>()

    // 微信登陆Loading
    val wxLoginLoading = MutableLiveData<Boolean>()

    private val welfareApi by lazy {
        val api: WelfareApi
        val key = WelfareApi::class.java
        val value = ServiceLocator.getHashtable().get(key)
        if (value == null) {
            api = HttpClientFactory.getRetrofit().create(WelfareApi::class.java)
            ServiceLocator.getHashtable()[key] = api
        } else {
            api = value as WelfareApi
        }
        api
    }

    /**
     * The red dot shows if any task in either list has status 0. Example: regular statuses [1, 1]
     * and daily [0] give true.
     */
    fun fetchMarketingTasks() {
        launchRequest(
            { welfareApi.getMarketingTaskList() },
            { data ->
                val hasUnclaimed = data.regularTaskList.any { it.actualTaskStatus == 0 }
                        || data.dailyTaskList.any { it.actualTaskStatus == 0 }
                taskRedDot.value = hasUnclaimed
            },
            {  }
        )
    }
    fun setMessageSwitch(checked: Boolean) {
        // Maps checked to 1 and unchecked to 0. The response is not read.
        val params: Map<String, Int> = mapOf("messageSwitchValue" to if (checked) 1 else 0)
        launch({ welfareApi.messageNotificationSwitch(params) })
    }

    // 版本更新红点：有新版本信息时才计算
    val updateRedDot = MediatorLiveData(false).apply {

        // Shown only when versionInfo is non-null, the stored flag for that version is true, and
        // loginFlag is not true. Example: version "2.0" with the flag stored gives true while
        // loginFlag is false.
        addSource(versionInfo ){
            if (it == null){
                this.value = false
            }else {
                this.value =
                    StorageKeys.isVersionUpdateRedPointShown(it.version ?: "") && loginFlag.value != true
            }
        }

        // Recomputes with the new loginFlag from it and the current versionInfo, so the same rule
        // holds whichever source changes.
        addSource(loginFlag){
            if (versionInfo.value == null){
                this.value = false
            }else {
                this.value =
                    StorageKeys.isVersionUpdateRedPointShown(versionInfo.value?.version ?: "") && it != true
            }
        }

    }
}
