/*
 * Hooks every DPDrawPlayActivity through app-wide lifecycle callbacks. On creation it may show a
 * recommend dialog and binds an UploadTimeTimerVm to the activity lifecycle, and on each resume it
 * logs an event. The dialog is gated first by a locally stored count and then by a server count,
 * both against the same configured threshold. The timer binding starts the view model's timer on
 * resume and flushes it on pause and destroy.
 */
package com.zendelia.main.util

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.dp.core.act.DPDrawPlayActivity
import com.zendelia.main.ui.dialog.EnterShortVideoRecommendDialog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityCallbacksAdapter
import unnamed.AppConfigHolder
import unnamed.EventLogger
import locator.ServiceLocator
import com.zendelia.base.api.CommonApi
import app.storage.KvStore
import app.storage.StorageKeys

object ShortVideoHelper {
    // Swallows any failure of the recommend-dialog check
    private class ExceptionHandler(
        key: CoroutineContext.Key<*>,
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * The empty body means an exception thrown inside the launched check ends that coroutine
         * without reaching the default handler.
         */
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
        }
    }

    /**
     * 注册短视频Activity的生命周期回调
     */
    fun registerActivityCallbacks() {
        // Each call registers one more callback, so calling this twice would run both hooks twice
        // per activity.
        Utils.getApp().registerActivityLifecycleCallbacks(
            object : ActivityCallbacksAdapter() {
                override fun onActivityCreated(
                    activity: Activity,
                    savedInstanceState: Bundle?,
                ) {
                    super.onActivityCreated(activity, savedInstanceState)
                    if (activity is DPDrawPlayActivity) {
                        injectRecommendDialog(activity)
                        observeFromActivity(activity)
                    }
                }

                override fun onActivityResumed(activity: Activity) {
                    super.onActivityResumed(activity)
                    if (activity is DPDrawPlayActivity) EventLogger.logEvent("160006")
                }
            },
        )
    }

    /**
     * 在DPDrawPlayActivity里注入推荐弹窗
     */
    private fun injectRecommendDialog(activity: DPDrawPlayActivity) {
        val key = StorageKeys.getUserIdKey()
        val showCount = KvStore.getInt(key, 0)
        // With a threshold of 3, a stored value of 0 to 2 goes on to the server check, and 3 or
        // more skips the network call entirely.
        if (showCount < AppConfigHolder.threshold()) {
            activity.lifecycleScope.launch(ExceptionHandler(CoroutineExceptionHandler.Key)) {
                // Missing data counts as 0, so a null result still allows the dialog.
                val watchCount = ServiceLocator.get().create(CommonApi::class.java)
                    .checkTodayInspiritSpeedX2VideoCount().failThrowException().data ?: 0
                if (watchCount >= AppConfigHolder.threshold()) {
                    return@launch
                }
                // The activity may finish during this one-second wait, hence the state check
                // before showing.
                delay(1000)
                withContext(Dispatchers.Main) {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        EnterShortVideoRecommendDialog().show(activity.supportFragmentManager)
                    }
                }
            }
        }
    }

    /** 公共的 “观察 Lifecycle 并启停倒计时” */
    fun uploadRemainTime(
        lifecycle: Lifecycle,
        vm: UploadTimeTimerVm,
    ) {
        // Pause always precedes destroy, so the destroy flush usually finds less than a second
        // elapsed and uploads nothing.
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    vm.startTimer()
                }

                override fun onPause(owner: LifecycleOwner) {
                    vm.stopAndFlush()
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    vm.stopAndFlush()
                }
            },
        )
    }

    /** 给 Activity 用 */
    fun observeFromActivity(activity: FragmentActivity) {
        // This view model is activity-scoped, so the same timer survives configuration changes.
        // The lazy delegate is resolved when it is passed on the next line.
        val vm: UploadTimeTimerVm by activity.viewModels()
        uploadRemainTime(activity.lifecycle, vm)
    }

    /** 给 Fragment 用（使用 viewLifecycleOwner） */
    fun observeFromFragment(fragment: Fragment) {
        val vm: UploadTimeTimerVm by fragment.viewModels()
        // viewLifecycleOwner throws unless the fragment view exists, so call this between
        // onCreateView and onDestroyView. The view model outlives the view and is reused when a
        // new view is observed.
        uploadRemainTime(fragment.viewLifecycleOwner.lifecycle, vm)
    }
}
