/*
 * Loads startup settings from the server in a fixed order: ad display limits, then system
 * parameters, then the web page address, each written into AppConfig or H5Config. Calling init
 * posts true to an event live data, and an observer registered once starts a coroutine that runs
 * the three loads one after another. The first two loads wrap the callback-style launchRequest in
 * suspendCancellableCoroutine, so each one waits for the previous load to resume. Service proxies
 * are fetched from ServiceLocator's map, or created through Retrofit and stored in that map.
 */
package com.zendelia.main.viewmodel

import com.blankj.utilcode.util.Utils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zendelia.base.api.IWebView
import com.zendelia.base.api.PopupApi
import com.zendelia.base.http.AdService
import com.zendelia.base.utils.launchWithScope
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.common.ext.toMap
import config.AppConfig
import app.http.H5Config
import app.http.HttpClientFactory
import kotlinx.coroutines.suspendCancellableCoroutine
import locator.ServiceLocator
import server.ServerConfigLoader

class MustInitVM: BaseViewModel() {
    /**
     * Posting true here is what starts the load sequence, through the observer that register adds.
     */
    private val _initDoneLiveData = UnPeekLiveData<Boolean>()
    val initDoneLiveData: UnPeekLiveData<Boolean> get() = _initDoneLiveData
    private val _dataReadyLiveData = UnPeekLiveData<app.core.NetworkGroup>()
    val dataReadyLiveData: UnPeekLiveData<app.core.NetworkGroup> get() = _dataReadyLiveData

    /**
     * Resumes in both the success and the error callback, so a failed request still lets the later
     * loads run. If the response is unsuccessful or its data is null, every AppConfig field keeps
     * its earlier value.
     */
    suspend fun loadAdConfig(): Unit = suspendCancellableCoroutine { cont ->
        launchRequest(block = {
            val response = adService.detailConfigAdverts()

            if (response.isSuccess()) {
                response.data?.let { data ->
                    AppConfig.maxShowCount           = data.spreadShowDayCount ?: Int.MAX_VALUE
                    // Server times are in seconds and are stored as milliseconds. For example, 3
                    // becomes 3000, and null falls back to 5, giving 5000.
                    AppConfig.requestTimeoutMillis          = (data.spreadRequestWaitTime ?: 5) * 1000L
                    AppConfig.sessionStart       = (data.spreadShowIntervalTime ?: 0) * 1000L
                    AppConfig.maxClickCount          = data.infoShowDayCount ?: Int.MAX_VALUE
                    AppConfig.retryCount          = data.infoShowIntervalTime ?: 5
                    AppConfig.maxDailyCount         = data.tableScreenShowDayCount ?: Int.MAX_VALUE
                    AppConfig.loadTimeoutMillis         = (data.tableScreenNoOperationWaitTime ?: 10) * 1000L
                    // A null value defaults to 300 seconds, which is stored as 300000 ms.
                    AppConfig.refreshIntervalMillis      = (data.tableScreenShowIntervalTime ?: 300) * 1000L
                }
            }
            cont.resume(Unit, null)
        }, onError = {
            cont.resume(Unit, null)
        })

    }

    /**
     * The key list goes to the server as its toString form, bracketed and comma-separated. Values
     * are read back by index, so the order of the keys must match the assignments below. A missing
     * key gives null, which becomes "null", fails toIntOrNull and falls back to the default. The
     * onError callback resets only four fields to their defaults.
     */
    suspend fun loadSysParams(): Unit = suspendCancellableCoroutine { cont ->
        launchRequest(block = {
            val keys = arrayListOf(
                "INVALID_USER_COUNTDOWN_AFTER_LOGGING",
                "INVALID_USER_MAX_LIMIT_AFTER_LOGGING",
                "INVALID_USER_RANGE_TIME_AFTER_LOGGING",
                "INVALID_USER_ON_TOUCH_DELAY_AFTER_LOGGING",
                "INVALID_INDEX_PLAYLET_WINDOW_DELAY_AFTER_LOGGING",
                "IM_GROUP_INSTATION_NOT_CONTACT_BEHAVIOR_TWO",
                "WORKER_CARD_LETS_TALK_CONTROLLER",
                "RECRUIT_INFO_LETS_TALK_CONTROLLER",
                "REQUEST_SPLASH_AD_DELAY_CLOSE_TIME",
                "CUSTOMER_TEL",
                "DAY_CAN_GET_VIDEO_RED_PACKAGE_TOTAL",
                "VIDEO_RED_PACKAGE_MAX_PERIOD",
                "ONE_CLICK_LOGIN_TYPE"
            )

            val raw = popupApi
                .getSysParamList(keys.toString())
                .data
                ?.toMap() as? Map<String, Any> ?: HashMap<String, Any>()


            AppConfig.imageSize           = raw[keys[0]].toString().toIntOrNull() ?: 150
            AppConfig.iconSize       = raw[keys[1]].toString().toIntOrNull() ?: 40
            AppConfig.itemHeight       = raw[keys[2]].toString().toIntOrNull() ?: 50
            AppConfig.pageCountLow       = raw[keys[3]].toString().toIntOrNull() ?: 20
            AppConfig.countdownSeconds          = raw[keys[4]].toString().toIntOrNull() ?: 60
            AppConfig.cacheSeconds        = raw[keys[5]].toString().toIntOrNull() ?: 900
            AppConfig.pageIndex          = raw[keys[6]].toString().toIntOrNull() ?: 0
            AppConfig.pageSize           = raw[keys[7]].toString().toIntOrNull() ?: 0
            AppConfig.delayMillis           = raw[keys[8]].toString().toIntOrNull() ?: 0
            raw[keys[9]]?.let { AppConfig.servicePhone = it.toString() }
            AppConfig.progressMax       = raw[keys[10]].toString().toIntOrNull() ?: 100
            AppConfig.timeoutSeconds    = raw[keys[11]].toString().toIntOrNull() ?: 60
            AppConfig.currentIndex       = raw[keys[12]].toString().toIntOrNull() ?: -1


            // Replace out-of-range server values with safe ones
            if (AppConfig.imageSize      < 10)  AppConfig.imageSize      = 10
            if (AppConfig.itemHeight  <= 0)  AppConfig.itemHeight  = 50
            if (AppConfig.pageCountLow  <= 0)  AppConfig.pageCountLow  = 20
            if (AppConfig.iconSize  <  0)  AppConfig.iconSize  = 0
            if (AppConfig.countdownSeconds     <  0)  AppConfig.countdownSeconds     = 0
            if (AppConfig.cacheSeconds   <  0)  AppConfig.cacheSeconds   = 900
            if (AppConfig.delayMillis      <= 0)  AppConfig.delayMillis      = 5000
            if (AppConfig.timeoutSeconds <= 0) AppConfig.timeoutSeconds = 60



            cont.resume(Unit, null)
        }, onError = {
            AppConfig.iconSize      = 40
            AppConfig.itemHeight      = 50
            AppConfig.pageCountLow      = 20
            AppConfig.imageSize          = 150
            cont.resume(Unit, null)
        })
    }

    /**
     * observeForever must be called on the main thread. Nothing shown removes this observer, so
     * every true value it receives starts the full load sequence again.
     */
    fun register() {
        initDoneLiveData.observeForever { done ->
            if (done) {
                // The loads run one at a time in this order. Because loadWebUrl runs last, it
                // starts only after the ad and system parameter loads have resumed.
                launchWithScope({
                    loadAdConfig()
                    loadSysParams()
                    loadWebUrl()
                })
            }
        }
    }

    /** Marks the init done, which runs the loads through [register]'s observer (registered once). */
    fun init() {
        // The hasObservers check means register runs only once for each instance, so repeated init
        // calls do not stack observers.
        if (!initDoneLiveData.hasObservers()) register()
        // postValue delivers on the main thread later. Several posts made before delivery collapse
        // into the last one.
        _initDoneLiveData.postValue(true)
    }

    /**
     * Looks up ServiceLocator first, so this type's Retrofit proxy is created once and shared through
     * the cache.
     */
    private val adService: AdService by lazy {
        // The delegate runs on first access only. It reuses any proxy already stored under
        // AdService, otherwise it creates one and stores it.
        var service = ServiceLocator.services[AdService::class.java]
        if (service == null) {
            service = HttpClientFactory.retrofit.create(AdService::class.java)
            ServiceLocator.services[AdService::class.java] = service
        }
        // The cast assumes that the map entry under this key is an AdService.
        service as AdService
    }

    /**
     * Works the same way as adService, keyed by PopupApi.
     */
    private val popupApi: PopupApi by lazy {
        var api = ServiceLocator.services[PopupApi::class.java]
        if (api == null) {
            api = HttpClientFactory.retrofit.create(PopupApi::class.java)
            ServiceLocator.services[PopupApi::class.java] = api
        }
        api as PopupApi
    }


    /**
     * Unlike the other loads, this calls the service directly. A thrown request error therefore
     * leaves the function and skips the server-config step.
     */
    suspend fun loadWebUrl() {
        val resp = adService.getWebUrl()

        if (resp.isSuccess()) {
            val remoteUrl = resp.data
            // With no remote address, the web view's current URL is saved instead, or "" if no
            // IWebView can be obtained.
            if (remoteUrl.isNullOrEmpty()) {
                // Reuses the cached IWebView, or gets one through navigation and caches it. The
                // same lookup repeats below.
                var webService: Any? = ServiceLocator.getServices()[IWebView::class.java]
                if (webService == null) {
                    webService = ServiceLocator.getInstance().navigation(IWebView::class.java)
                    ServiceLocator.getServices()[IWebView::class.java] = webService
                }
                val currentUrl = (webService as? IWebView)?.getCurrentUrl() ?: ""
                H5Config.saveUrl(currentUrl)
            } else {
                var webService: Any? = ServiceLocator.getServices()[IWebView::class.java]
                if (webService == null) {
                    webService = ServiceLocator.getInstance().navigation(IWebView::class.java)
                    ServiceLocator.getServices()[IWebView::class.java] = webService
                }
                (webService as? IWebView)?.loadUrl(remoteUrl)
                H5Config.saveUrl(remoteUrl)
            }
        }

        // A server address from the package config overrides the remote one
        val serverMap = ServerConfigLoader.load(Utils.getApp())
        // A missing config map or "server" key gives "", so nothing is overridden. This step runs
        // even when the remote request was unsuccessful.
        val serverUrl = serverMap?.get("server") ?: ""
        if (serverUrl.isNotEmpty()) {
            var webService: Any? = ServiceLocator.getServices()[IWebView::class.java]
            if (webService == null) {
                webService = ServiceLocator.getInstance().navigation(IWebView::class.java)
                ServiceLocator.getServices()[IWebView::class.java] = webService
            }
            (webService as? IWebView)?.loadUrl(serverUrl)
            // This runs after the earlier saveUrl call, so the packaged server address replaces
            // any address saved from the remote response.
            H5Config.saveUrl(serverUrl)
        }
    }
}
