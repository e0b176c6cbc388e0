/*
 * Holds the splash ad state shared by activity lifecycle callbacks and SplashAdDialog.
 * postAdResult asks AdUtils to load the splash ad and posts the pair (result, ad) into adLiveData.
 * For each qualifying activity created after registerCallbacks, SplashCallbacks observes
 * adLiveData. When a non-null pair arrives, it covers the content with a PlaceholdingView and
 * shows SplashAdDialog. tagLiveData tells dialogs which of them is current, and clearAdValue
 * empties the pending ad.
 */
package com.zendelia.base.dialog

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zendelia.base.advert.AdvertCodeBean
import com.zendelia.base.ktx.observeForeverUntilDestroy
import com.zendelia.base.ui.BaseActivity
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.AdUtils
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.viewmodel.BaseViewModel
import config.AppConfig
import app.storage.KvStore
import app.storage.StorageKeys
import viewmodel.DefaultViewModelOwner

class SplashAdVm : BaseViewModel() {

    /**
     * Holds the fragment tag of the newest SplashAdDialog; each dialog compares it with its own
     * tag.
     */
    val tagLiveData = UnPeekLiveData<String?>()

    val callbacks by lazy {
        SplashCallbacks()
    }


    /**
     * In each pair, first suppresses the feedback dialog when true and second is the ad bean to
     * show; null means no ad is pending.
     */
    val adLiveData = MutableLiveData<Pair<Boolean?, AdvertCodeBean?>?>()


    fun clearAdValue() {
        adLiveData.value = null
    }

    var registered = false

    /**
     * The registered flag makes repeat calls on this instance register nothing further with the
     * Application.
     */
    fun registerCallbacks() {
        if (registered) return
        registered = true
        Utils.getApp().registerActivityLifecycleCallbacks(callbacks)
    }

    fun postAdResult(result: Boolean?, isCancel: Boolean, ad: AdvertCodeBean?) {
        val app = Utils.getApp()
        AdUtils.loadSplashAd(app, isCancel, ad)
        // postValue allows calls from any thread, and observers receive the pair on the main
        // thread.
        adLiveData.postValue(Pair(result, ad))
    }

    class SplashCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Only FragmentActivity subclasses that extend BaseActivity or BaseActivityCompose go
            // further, and the launch activity is excluded by class name.
            if (activity !is FragmentActivity) {
                return
            }
            if (activity !is BaseActivity<*> && activity !is BaseActivityCompose) {
                return
            }
            //过滤启动页
            if (activity::class.java.name == "com.zendelia.main.ui.LaunchActivity") {
                return
            }
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            val times = KvStore.getInt(StorageKeys.getNumberScreenLaunchesKeyValue(), 0)
            // For example, with maxShowCount 3, a stored count of 3 stops here.
            val isStop = times >= AppConfig.maxShowCount
            LogUtils.d("冷启动打开启屏,已成功展示: $times 次, 最高展示次数: ${AppConfig.maxShowCount} 是否继续展示：${isStop.not()}")
            if (isStop) {
                return
            }

            val lastOpenTime = KvStore.getLong(StorageKeys.getLastDisplayTimeKeyValue(), 0L)
            // If no time is stored, the interval equals the current epoch millis, so the check
            // passes. A display 10000 ms ago with a sessionStart of 30000 fails.
            val startIntervalTime = System.currentTimeMillis() - lastOpenTime

            val canShow = startIntervalTime >= AppConfig.sessionStart
            LogUtils.d("冷启动打开启屏,间隔时间: $startIntervalTime, 开屏间隔时间: ${AppConfig.sessionStart} 是否满足间隔：$canShow")

            if (canShow.not()) {
                return
            }
            // Same owner, factory and lock as the lookup in SplashAdDialog.
            val splashVm by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                synchronized(SplashAdVm::class.java) {
                    val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
                    ViewModelLazy(SplashAdVm::class, DefaultViewModelOwner, { factory }).value
                }
            }
            // Drops observers that have this activity as their lifecycle owner before a new one is
            // attached.
            splashVm.adLiveData.removeObservers(activity)
            fun showSplash(info: Pair<Boolean?, AdvertCodeBean?>?) {
                // A cleared or never-posted ad shows nothing.
                if (info == null) {
                    return
                }
                // The ad is shown only if this activity is the one returned by
                // CommonUtils.getFragmentActivity(). It is also shown if that one is the launch
                // activity and getFragmentActivity(1) returns this activity.
                if (CommonUtils.getFragmentActivity() == activity) {
                    // The placeholder fills the content area until
                    // SplashAdDialog.removePlaceholder takes it out.
                    activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                        .addView(
                            PlaceholdingView(activity), ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )
                    //创建广告
                    SplashAdDialog().show(activity.supportFragmentManager)
                } else {
                    val className = CommonUtils.getFragmentActivity()?.javaClass?.name
                    if (className == "com.zendelia.main.ui.LaunchActivity" && CommonUtils.getFragmentActivity(1) == activity) {
                        activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                            .addView(
                                PlaceholdingView(activity), ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                            )
                        //创建广告
                        SplashAdDialog().show(activity.supportFragmentManager)
                    }
                }
            }
            // Keeps observing until the activity is destroyed, so a pair posted later still
            // triggers showSplash.
            splashVm.adLiveData.observeForeverUntilDestroy(activity, ::showSplash)
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

    }
}
