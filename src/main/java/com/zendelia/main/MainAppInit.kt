/*
 * Acts as an AndroidX Startup initializer that sets up app-wide behaviour when the process starts:
 * it configures the event bus, runs the daily check, registers two lifecycle helpers and installs
 * one app-status listener. Each time the app comes to the foreground, it cancels the pending
 * background event and reruns the daily check. It then passes a chain of early returns before
 * relaunching LaunchActivity from the current activity. Going to the background schedules a
 * delayed event carrying a random value. The two callbacks share the `job` field.
 */
package com.zendelia.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.startup.Initializer
import annotation.SkipSplash
import app.core.PushHelper
import app.core.RechargeTracker
import app.http.HttpClientFactory
import locator.ServiceLocator
import app.storage.KvStore
import app.storage.StorageKeys
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.zendelia.base.api.PopupApi
import com.zendelia.base.dialog.SplashAdDialog
import com.zendelia.base.utils.CommonUtils
import com.zendelia.main.ui.LaunchActivity
import com.zendelia.main.ui.dialog.SplashAdActivity
import config.AppConfig
import kotlin.random.Random
import kotlin.random.nextInt
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainAppInit : Initializer<Unit> {
    override fun create(context: Context) {
        initApp(context)
    }

    private fun initApp(context: Context) {
        println("***************im is MainApp*********************")
        LiveEventBus.config().autoClear(true)

        // Runs here once at creation and again on every foreground, but only does work when the
        // stored day is not today.
        checkDailySplash()
        PushHelper.registerLifecycle()
        RechargeTracker.registerLifecycle()
        AppUtils.registerAppStatusChangedListener(
            object : Utils.OnAppStatusChangedListener {
                override fun onForeground(activity: Activity?) {
                    LogUtils.d("前台--->$activity")
                    // Cancels the delayed post started in onBackground(), so coming back within 10 seconds
                    // sends no event.
                    job?.cancel()
                    checkDailySplash()
                    // 一次性跳过冷启动检查
                    if (AppConfig.autoRefresh) {
                        AppConfig.autoRefresh = false
                        return
                    }
                    // 注解跳过
                    if (hasSkipSplashAnnotation(activity?.javaClass)) {
                        return
                    }
                    val numberScreenLaunchesValue =
                        KvStore.getInt(StorageKeys.getNumberScreenLaunchesKeyValue(), 0)
                    // The count defaults to 0 when nothing is stored. For example, with
                    // maxShowCount 3 and a stored count of 3, this is true and nothing is
                    // launched; a maxShowCount of 0 blocks every launch.
                    val isNumberScreenLaunches = numberScreenLaunchesValue >= AppConfig.maxShowCount
                    LogUtils.d("冷启动打开启屏,已成功展示: $numberScreenLaunchesValue 次, 最高展示次数: ${AppConfig.maxShowCount} 是否继续展示：${!isNumberScreenLaunches}")
                    if (isNumberScreenLaunches) return

                    val lastDisplayTime =
                        KvStore.getLong(StorageKeys.getLastDisplayTimeKeyValue(), 0L)

                    val currentTime = System.currentTimeMillis()
                    // The difference is in milliseconds and is compared directly, so sessionStart
                    // must be in milliseconds too. For example, last 1,000,000 and now 1,300,000
                    // give 300,000, which fails a sessionStart of 600,000. With no stored time the
                    // default of 0 makes the interval the whole epoch time.
                    val timeInterval = currentTime - lastDisplayTime
                    val splashIntervalValue = AppConfig.sessionStart
                    val isSplashInterval = timeInterval >= splashIntervalValue
                    LogUtils.d("后台切换打开启屏,间隔时间: $timeInterval, 开屏间隔时间: $splashIntervalValue 是否满足间隔：$isSplashInterval")
                    if (!isSplashInterval) return

                    // A null activity or the picture selector screen never triggers a relaunch.
                    if (activity != null && activity !is PictureSelectorSupporterActivity) {
                        if (activity is LaunchActivity || activity is SplashAdActivity) {
                            return
                        }
                        // A splash dialog is already showing
                        if (activity is FragmentActivity) {
                            // Only the activity's top-level fragments are searched, not child
                            // fragments.
                            val existing = activity.supportFragmentManager.fragments.find { it is SplashAdDialog }
                            if (existing?.isAdded == true) return

                        }
                        // This comes after every other gate, so a true flag suppresses the launch
                        // even when all the conditions above are met.
                        if (AppConfig.preloadEnabled) return
                        val intent =
                            Intent(
                                activity,
                                LaunchActivity::class.java,
                            )
                        intent.putExtra("fromBackground", true)
                        // NEW_TASK allows the start from any activity context. CLEAR_TOP finishes
                        // whatever sits above an existing LaunchActivity in its task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                    }
                }

                override fun onBackground(activity: Activity?) {
                    LogUtils.d("后台--->$activity")
                    // The job is replaced on each call, so only the latest one can be cancelled by
                    // onForeground().
                    job = MainScope().launch {
                        delay(10.seconds)
                        CommonUtils.postEvent(
                            StorageKeys.getBackgroundAppKey(), value = Random.nextInt(1..4))
                    }
                }
            }
        )
    }

    /**
     * isAnnotationPresent only sees SkipSplash if it is retained at runtime. The `== true` turns a
     * null class into false.
     */
    private fun hasSkipSplashAnnotation(clazz: Class<*>?): Boolean {
        return clazz?.isAnnotationPresent(SkipSplash::class.java) == true
    }

    private val currentDayKey = "currentDay"
    private var job: Job? = null

    // Runs once a day: stores the current day and calls upBind
    private fun checkDailySplash() {
        // The stored value is a getNowString timestamp, and isToday parses it back with the same
        // default format.
        val saveDay = KvStore.mmkv.decodeString(currentDayKey)
        val equalsDate = TimeUtils.isToday(saveDay.orEmpty())
        if (!equalsDate) {
            // The day is saved before the network call, so a failed upBind is not retried until
            // the next day.
            KvStore.mmkv.encode(currentDayKey, TimeUtils.getNowString())
            // Catches exceptions from the lookup or upBind so they are printed instead of reaching
            // the default uncaught handler.
            val handler = CoroutineExceptionHandler { _, exception ->
                exception.printStackTrace()
            }
            MainScope().launch(handler) {
                // The delay is in milliseconds.
                delay(2000)
                // The PopupApi is created with Retrofit only once and cached in the shared
                // ServiceLocator map for later calls.
                var service = ServiceLocator.services[PopupApi::class.java]
                if (service == null) {
                    service = HttpClientFactory.retrofit.create(PopupApi::class.java)
                    ServiceLocator.services[PopupApi::class.java] = service
                }
                val api = service as PopupApi
                api.upBind()
            }
        }
    }

    /**
     * An empty list means no other Startup initializer has to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
