/*
 * Keeps a single fit-job SMS popup state in fitJobSms, fed from two sources: beans arriving on a
 * bus channel (priority 1) and a one-off country job group request (priority 2).
 * bindToMainActivity wires everything up. It registers the activity callbacks and observes login
 * state and the login bus event. Logging in subscribes to the channel and starts the group
 * request, and logging out cancels both. dispatchSms decides which bean wins by priority, and
 * clearSmsAfterDelay empties the state five seconds later. The Job fields are shared, and each
 * starter cancels its previous run before launching a new one.
 */
package com.zendelia.main.viewmodel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import annotation.SkipSplash
import annotation.LoginEvent
import app.common.getEvent
import locator.hashtable
import app.http.HttpClientFactory
import locator.ServiceLocator
import app.storage.KvStore
import app.storage.StorageKeys
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.core.Observable
import com.zendelia.base.api.ILoginData
import com.zendelia.base.api.PopupApi
import com.zendelia.base.bean.FitJobSmsBean
import com.zendelia.base.ktx.observeWithDisplayStatus
import com.zendelia.base.ui.BaseActivity
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.ui.MainActivity
import config.AppConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SiteSmsVM : BaseViewModel() {

    /**
     * Looks up a cached PopupApi in ServiceLocator.hashtable and, on a miss, creates one from the
     * shared Retrofit instance and stores it, so later lookups reuse it.
     */
    private val popupApi by lazy {
        var api = ServiceLocator.hashtable[PopupApi::class.java]
        if (api == null) {
            api = HttpClientFactory.retrofit.create(PopupApi::class.java)
            ServiceLocator.hashtable[PopupApi::class.java] = api
        }
        api as PopupApi
    }

    /**
     * Same cache pattern for ILoginData, resolved from the container; the safe cast gives null for
     * a non-ILoginData object, which loginState then treats as logged out.
     */
    private val loginData by lazy {
        var owner = hashtable[ILoginData::class.java]
        if (owner == null) {
            owner = ServiceLocator.container().resolve(ILoginData::class.java)
            hashtable[ILoginData::class.java] = owner
        }
        owner as? ILoginData
    }

    /**
     * Seeded once from the current login status; afterwards only onLoginEvent changes it.
     */
    private val loginState = MutableLiveData(loginData?.isLogin() == true)
    val fitJobSms = MutableLiveData<FitJobSmsBean>()
    val fitJobSmsNotify: Observable<FitJobSmsBean> by lazy { getEvent<FitJobSmsBean>("fit_job_sms_notify") }

    private val statusBarHeight: Int by lazy { BarUtils.getStatusBarHeight() }

    /**
     * These handles let each starter cancel its previous run, so at most one job of each kind is
     * tracked.
     */
    var clearJob: Job? = null
    var fetchJob: Job? = null
    var fitJobSmsObserver: Observer<FitJobSmsBean>? = null
    var countryJob: Job? = null

    // ── Activity lifecycle callbacks (ActivityCallbacks object) ──

    val lifecycleCallbacks: ActivityCallbacks by lazy { ActivityCallbacks(this) }

    /**
     * Lifecycle callbacks that check created activities for the popup annotation.
     */
    class ActivityCallbacks(private val vm: SiteSmsVM) :
        android.app.Application.ActivityLifecycleCallbacks {

        private val tag = "DialogFitJobSmsView"

        override fun onActivityCreated(activity: android.app.Activity, savedInstanceState: Bundle?) {
            if (activity !is FragmentActivity) return
            if (activity !is BaseActivity<*> && activity !is BaseActivityCompose) return

            vm.hasPopupAnnotation(activity.javaClass)
        }

        override fun onActivityStarted(activity: android.app.Activity) {
        }

        override fun onActivityResumed(activity: android.app.Activity) {
        }

        override fun onActivityPaused(activity: android.app.Activity) {
        }

        override fun onActivityStopped(activity: android.app.Activity) {
        }

        override fun onActivitySaveInstanceState(activity: android.app.Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: android.app.Activity) {
        }
    }

    // ── Annotation check ──

    /**
     * Checks whether the given class carries the [SkipSplash] annotation.
     */
    fun hasPopupAnnotation(activityClass: Class<*>): Boolean {
        return activityClass.isAnnotationPresent(SkipSplash::class.java)
    }

    // ── Public API ──

    /**
     * Re-registers [ActivityCallbacks] on the application and runs
     * onActivityCreated once for the given activity.
     */
    fun registerActivityCallbacks(activity: AppCompatActivity) {
        // Unregistering first keeps repeated calls from adding the callbacks twice; the manual
        // call covers the given activity, which already exists and so gets no onActivityCreated
        // from the application.
        Utils.getApp().unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        lifecycleCallbacks.onActivityCreated(activity, null)
        Utils.getApp().registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    override fun onCleared() {
        super.onCleared()
        Utils.getApp().unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    fun bindToMainActivity(mainActivity: MainActivity) {
        registerActivityCallbacks(mainActivity)
        // Each emitted value is routed to onLoginStateChanged.
        loginState.observeWithDisplayStatus(
            mainActivity.lifecycleState,
            mainActivity,
            false,
            true,
            1000L,
            Observer<Boolean> { onLoginStateChanged(mainActivity, it) }
        )

        // A login bus event only updates loginState, and that change then drives
        // onLoginStateChanged.
        getEvent<LoginEvent>("LOGIN_KEY_LOGIN").observe(mainActivity) {
            onLoginEvent(it)
        }
    }

    private fun onLoginStateChanged(mainActivity: MainActivity, isLogin: Boolean) {
        if (isLogin) {
            // When AppConfig.loginDone is already true, logging in starts neither the subscription
            // nor the group request.
            if (!AppConfig.loginDone) {
                observeFitJobSms(mainActivity)
                startCountryJobPolling()
            }
        } else {
            // Logout tears down what login started; clearJob keeps running so a visible SMS still
            // clears.
            countryJob?.cancel()
            fitJobSmsObserver?.let { fitJobSmsNotify.removeObserver(it) }
            fetchJob?.cancel()
        }
    }

    private fun onLoginEvent(event: LoginEvent) {
        loginState.value = event == LoginEvent.LOGIN
    }

    // ── Country Job polling ──

    suspend fun fetchCountryJobGroupSms() {
        val response = popupApi.triggerCountryJobGroupSms()
        // Only a successful response with non-null data is shown; the stored flag makes
        // startCountryJobPolling exit early from then on.
        if (response.isSuccess()) {
            val bean = response.data
            if (bean != null) {
                // Priority 2 outranks the fit-job priority 1, so this bean can replace a fit-job
                // SMS on screen but not the other way round.
                bean.isGroup = true
                bean.priority = 2
                dispatchSms(bean)
                KvStore.putBoolean(StorageKeys.getHasShowCountryJobGroupNotifyKey(), true)
            }
        }
    }

    fun startCountryJobPolling() {
        countryJob?.cancel()
        countryJob = launch {
            if (KvStore.getBoolean(StorageKeys.getHasShowCountryJobGroupNotifyKey(), false)) return@launch
            // guideShown is reset so the extra wait happens once; e.g. cacheSeconds 30 waits
            // 30,000 ms, then runAfterDelay may wait 10 s more.
            if (AppConfig.guideShown) {
                AppConfig.guideShown = false
                delay(AppConfig.cacheSeconds.toLong() * 1000L)
                // If the contacted-boss flag got set during the wait, no request is made.
                if (!KvStore.getBoolean(StorageKeys.getHasClickContactedBossKey(), false)) {
                    runAfterDelay { fetchCountryJobGroupSms() }
                }
            } else {
                runAfterDelay { fetchCountryJobGroupSms() }
            }
        }
    }

    // ── Fit Job SMS ──

    fun observeFitJobSms(owner: LifecycleOwner) {
        // Removing the old observer and cancelling the pending fetch keeps one subscription even
        // when called again.
        fitJobSmsObserver?.let { fitJobSmsNotify.removeObserver(it) }
        fetchJob?.cancel()
        val observer = Observer<FitJobSmsBean> {
            handleFitJobSms(it)
        }
        fitJobSmsObserver = observer
        fitJobSmsNotify.observe(owner, observer)
    }

    private fun handleFitJobSms(bean: FitJobSmsBean) {
        // fetchJob holds only the latest launch, which is the one the logout path and
        // observeFitJobSms cancel.
        fetchJob = launch {
            runAfterDelay {
                bean.isGroup = false
                bean.priority = 1
                dispatchSms(bean)
            }
        }
    }

    // ── SMS dispatch ──

    /** Posts the bean unless the one currently shown has an equal or higher priority. */
    fun dispatchSms(bean: FitJobSmsBean) {
        // Example: with a priority 2 bean showing, a priority 1 bean is dropped; with a priority 1
        // bean showing, another priority 1 bean is also dropped, since equal counts as blocking.
        val newPriority = bean.priority
        val current = fitJobSms.value
        if (current != null && current.priority >= newPriority) return
        fitJobSms.postValue(bean)
        clearSmsAfterDelay()
    }

    fun clearSmsAfterDelay() {
        // Restarting the timer on each accepted bean gives the newest one a full 5,000 ms before
        // null clears it.
        clearJob?.cancel()
        clearJob = launch {
            delay(5000L)
            fitJobSms.postValue(null)
        }
    }

    /** Runs [block] at once while an SMS is shown, otherwise after a 10 second wait. */
    suspend fun runAfterDelay(block: suspend () -> Unit) {
        // A null value means nothing is currently shown.
        if (fitJobSms.value == null) {
            val delayMs = 10_000L
            delay(delayMs)
        }
        block()
    }
}
