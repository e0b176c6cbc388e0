/*
 * Runs a pausable countdown in viewModelScope. When it ends, the main-screen interstitial ad is
 * shown only if today's show count is below AppConfig.maxDailyCount and enough time has passed
 * since the last show. After the ad closes, or when the interval has not yet passed, the countdown
 * restarts as long as cutDownStarted is still set. remainingMillis and pausedAt are shared by
 * every method: pausedAt marks when remainingMillis was last correct. startCountDown begins a
 * cycle, pause and resume suspend it, and resetCountDown ends it.
 */
package com.zendelia.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.base.api.ILoginData
import com.zendelia.base.utils.AdUtils
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.LifeVipApi
import com.zendelia.main.ui.MainActivity
import config.AppConfig
import app.http.HttpClientFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import locator.ServiceLocator
import app.storage.KvStore
import app.storage.StorageKeys

class IndexDialogAdVM : BaseViewModel() {

    private var job: Job? = null
    private var cutDownStarted = false
    private var paused = false
    private var remainingMillis: Long = 0L
    private var pausedAt: Long = 0L
    /**
     * Set while an ad is open so no second ad is requested. It is cleared in the ad's close
     * callback.
     */
    private var dialogShowing = false

    val lifeVipApi: LifeVipApi
    private val loginData: ILoginData?

    init {
        // 优先复用已缓存的接口实例
        var api = ServiceLocator.getServices()[LifeVipApi::class.java]
        if (api == null) {
            api = HttpClientFactory.getRetrofit().create(LifeVipApi::class.java)
            ServiceLocator.getServices()[LifeVipApi::class.java] = api
        }
        lifeVipApi = api as LifeVipApi
        var service = ServiceLocator.getServices()[ILoginData::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().getService(ILoginData::class.java)
            ServiceLocator.getServices()[ILoginData::class.java] = service
        }
        // If the service is missing or has another type, the safe cast gives null and isLoggedIn
        // returns false.
        loginData = service as? ILoginData
    }

    // 是否已登录
    private fun isLoggedIn(): Boolean {
        return loginData?.isLogin() == true
    }

    // 暂停计时器
    fun pauseCountDown() {
        LogUtils.d("暂停startCutDownShowAd")
        if (!cutDownStarted) return
        job?.cancel()
        // Example: a tick at t = 10,000 sets remaining to 20,000 and pausedAt to 10,000. A pause
        // at t = 10,300 then leaves 19,700.
        paused = true
        // Subtracts the time since remainingMillis was last brought up to date from the remaining
        // time.
        remainingMillis -= System.currentTimeMillis() - pausedAt
    }

    // 恢复计时器
    fun resumeCountDown() {
        LogUtils.d("恢复startCutDownShowAd")
        if (paused && cutDownStarted) {
            paused = false
            // Reset so the next pause measures only the time since resuming.
            pausedAt = System.currentTimeMillis()
            launchCountDownJob()
        }
    }

    private fun launchCountDownJob() {
        job?.cancel()
        job = viewModelScope.launch {
            // The target is recalculated from whatever is left, so a resumed job ends at the
            // correct time.
            val targetTime = System.currentTimeMillis() + remainingMillis
            while (System.currentTimeMillis() < targetTime) {
                if (paused) return@launch
                // The 500 ms step means the ad can appear up to about 500 ms after the target.
                delay(500)
                val now = System.currentTimeMillis()
                remainingMillis = targetTime - now
                pausedAt = now
            }
            showAdIfNeeded()
        }
    }

    // 满足次数与间隔条件时展示首页插屏广告
    private fun showAdIfNeeded() {
        val days = KvStore.getInt(StorageKeys.getTableShowCountKeyValue(), 0)
        LogUtils.d("首页插屏广告：今日已展示次数：$days，最大展示次数：${AppConfig.maxDailyCount}")
        // Returning here does not restart the countdown, so the cycle stops until startCountDown
        // is called again.
        if (days >= AppConfig.maxDailyCount) {
            return
        }

        val last = KvStore.getLong(StorageKeys.getPreShowTimeKeyValue(), 0L)
        val now = System.currentTimeMillis()
        val sleepInterVal = (now - last)
        LogUtils.d("首页插屏广告：距上次弹出 ${sleepInterVal / 1000} 秒，是否满足间隔：${sleepInterVal >= AppConfig.refreshIntervalMillis}")
        // Also returns without restarting the countdown.
        if (dialogShowing) return
        if (sleepInterVal >= AppConfig.refreshIntervalMillis) {
            // If no MainActivity is in the activity list, nothing is shown and the countdown does
            // not restart.
            ActivityUtils.getActivityList().firstOrNull { it is MainActivity }?.let {
                dialogShowing = true
                AdUtils.loadAdvert(it,
                    0,
                    502
                ) {
                    // Records the show time that the next interval check uses, then clears the
                    // flag before restarting.
                    KvStore.putLong(StorageKeys.getPreShowTimeKeyValue(), System.currentTimeMillis())
                    dialogShowing = false
                    if (cutDownStarted) {
                        startCountDown()
                    }
                }
            }
        } else {
            // Interval not met: for example, with a 60,000 ms interval and the last show 40,000 ms
            // ago, the countdown restarts and the check runs again after another full timeout.
            dialogShowing = false
            if (cutDownStarted) {
                startCountDown()
            }
        }
    }

    fun startCountDown() {
        // startCountDown does nothing while paused, while an ad is open, when logged out or when
        // dialogs are blocked.
        if (paused || dialogShowing || !isLoggedIn() || AppConfig.isDialogBlocked()) return
        job?.cancel()
        cutDownStarted = true
        remainingMillis = AppConfig.loadTimeoutMillis
        pausedAt = System.currentTimeMillis()
        launchCountDownJob()
    }

    /**
     * Clearing both flags makes resumeCountDown do nothing and stops the ad callback from
     * restarting the countdown.
     */
    fun resetCountDown() {
        cutDownStarted = false
        paused = false
        job?.cancel()
    }

}
