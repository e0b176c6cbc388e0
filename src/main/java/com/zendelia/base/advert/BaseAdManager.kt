/*
 * Manages one ad placement's life from request to reward. bindAd stores the activity, the code
 * bean and the play type, then calls requestAd, so it must run before the other methods, which
 * read those fields. The load, show, click and close callbacks are public methods that report each
 * stage to BuryTracker and update shared flags. The award fetched by requestAwards is kept in
 * awardsResult until onAdClosed posts it as a "video_advert_finished" live event and clears it.
 */
package com.zendelia.base.advert

import com.zendelia.base.utils.AdUtils
import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.zendelia.base.http.AdService
import com.zendelia.base.utils.CommonUtils
import json.GsonHolder.gson
import config.AppConfig
import app.dialog.LoadingVideoDialog
import app.dialog.RewardWaitingDialog
import java.io.Serializable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import locator.ServiceLocator
import app.http.HttpClientFactory
import app.core.BuryTracker
import toast.ToastUtils

abstract class BaseAdManager {

    /**
     * Serialized to JSON into advertCode.jsonParam when loading fails, just before the AD_ERROR
     * report.
     */
    data class AdErrorInfo(val errorCode: String, val errorInfo: String) : Serializable

    var advertCode: AdvertCodeBean? = null
        private set

    var activity: Activity? = null
        private set

    /**
     * Passed through unchanged to the live events and used as the hint view's type.
     */
    @JvmField
    protected var adPlayType: Int? = null

    var dialog: Dialog? = null
        private set

    // 广告是否已经加载
    private var adLoaded = false

    private var job: Job? = null

    /**
     * Set by notifyAdShown and readable from outside, but only this class can change it.
     */
    var adShown = false
        private set

    // 广告奖励结果
    private var awardsResult: AdAwardsResultBean? = null

    private val hintDuration = 18L
    /**
     * The view is built from the activity at first access; if activity is still null then, the
     * lazy keeps null for good.
     */
    private val hintViewLazy = lazy { activity?.let { AdHintView(it) } }
    val hintView: AdHintView?
        get() = hintViewLazy.value

    fun onAdClick() {
        BuryTracker.reportAdvert(advertCode, "AD_CLICK")
    }

    // 激励视频还是返回其他类型
    fun onAdClosed() {
        // Only these scene numbers take the reward path; any other scene, or a null code, takes
        // the plain path.
        val isRewardVideo = when (advertCode?.adScene) {
            110, 122, 127, 123, 124, 125, 121, 130, 131, 132, 133, 134, 135 -> true
            else -> false
        }
        if (isRewardVideo) {
            // The award may already be back from requestAwards; if not, a waiting dialog delays
            // posting until its callback runs.
            if (awardsResult != null) {
                AppConfig.preloadEnabled = false
                awardsResult?.adPlayType = adPlayType
                CommonUtils.postLiveEvent(
                    "video_advert_finished",
                    gson.toJson(awardsResult),
                )
                // Cleared so a later close cannot post the same award again.
                awardsResult = null
            } else {
                activity?.let {
                    // 等待奖励结果结束后再发放
                    RewardWaitingDialog(it) {
                        // If the award still has not arrived, the user is told and the event is
                        // still posted, carrying "null" as its JSON.
                        if (awardsResult == null) {
                            ToastUtils.show("视频未完整播放或异常，奖励发放失败")
                        }
                        AppConfig.preloadEnabled = false
                        awardsResult?.adPlayType = adPlayType
                        CommonUtils.postLiveEvent("video_advert_finished", gson.toJson(awardsResult))
                        awardsResult = null
                    }.show()
                }
            }
        } else {
            AppConfig.preloadEnabled = false
            CommonUtils.postLiveEvent(
                "video_advert_finished",
                adPlayType,
            )
            val result = awardsResult
            // The toast appears only when sendRedEnvelopeSuccess is exactly false; a null value
            // shows nothing.
            if (result != null && result.sendRedEnvelopeSuccess == false) {
                val msg = result.msg
                if (msg != null) {
                    ToastUtils.show(msg)
                }
            }
            awardsResult = null
        }
    }

    fun scheduleDialogCancel() {
        if (activity == null || activity!!.isFinishing) return
        // The loading dialog is cancelled 200 ms later on the main thread, not at once.
        Handler(Looper.getMainLooper())
            .postDelayed(
                { dialog?.cancel() },
                200,
            )
        // Only non-preloaded ads turn preloading back on here.
        if (advertCode?.isPreLoadAd == false) {
            setLoadingState()
        }
    }

    /**
     * Open, so subclasses can change what entering the loading state does.
     */
    open fun setLoadingState() {
        AppConfig.preloadEnabled = true
    }

    /**
     * 请求广告
     */
    fun requestAd() {
        // The request goes ahead only with an activity, a code bean and a non-empty codeSeatNum.
        if (activity != null && advertCode != null && !TextUtils.isEmpty(advertCode?.codeSeatNum)) {
            if (advertCode?.isPreLoadAd == false) {
                activity?.let {
                    dialog = LoadingVideoDialog(it, advertCode?.adScene ?: 0)
                }
                if (!ActivityCompatHelper.isDestroy(activity)) {
                    dialog?.show()
                }
            }
            // When a preloaded ad is later shown, it becomes a normal ad, and setLoadingState runs
            // if loading has already finished.
            advertCode?.adPreShow = {
                advertCode?.isPreLoadAd = false
                if (adLoaded) {
                    setLoadingState()
                }
            }
            BuryTracker.reportAdvert(advertCode, "AD_REQUEST")
            return
        }
        // On failure, only a non-preloaded request shows a toast; either way isPreLoadAd ends up
        // false.
        if (advertCode?.isPreLoadAd == false) {
            ToastUtils.show("暂无法播放广告")
        }
        advertCode?.isPreLoadAd = false
    }

    /**
     * 广告是否成功响应
     *
     * @param adLoaded 广告是否加载成功
     * @param errorCode 错误码
     * @param errorInfo 错误信息
     */
    fun adResponse(
        adLoaded: Boolean,
        errorCode: String = "",
        errorInfo: String = "",
    ) {
        // Stored so the adPreShow callback set in requestAd can tell whether loading has finished.
        this.adLoaded = adLoaded
        advertCode?.adLoadState?.invoke(adLoaded)
        // 广告准备完毕
        if (adLoaded) {
            BuryTracker.reportAdvert(advertCode, "AD_RESPONSE")
        } else {
            advertCode?.jsonParam = GsonUtils.toJson(AdErrorInfo(errorCode, errorInfo))
            BuryTracker.reportAdvert(advertCode, "AD_ERROR")
        }
        job?.cancel()

        if (!adLoaded) {
            if (advertCode?.isPreLoadAd == false) {
                ToastUtils.show("广告加载失败，请稍后再试")
            }
            // 广告失败后需要清除加载框
            dialog?.cancel()
            CommonUtils.postLiveEvent(
                "video_advert_failed",
                adPlayType,
            )
        }
    }

    /**
     * 通知广告是否显示
     *
     * @param adShown 广告是否显示
     */
    fun notifyAdShown(adShown: Boolean) {
        this.adShown = adShown
        // Reset here; requestAwards sets it back to true.
        AppConfig.debugMode = false
        advertCode?.adShow?.invoke(adShown)
        if (adShown) {
            BuryTracker.reportAdvert(advertCode, "AD_SHOW")
            AdHintView.type = adPlayType ?: 0
            setHintVisible(true)
        }
    }

    fun onAdDismissed() {}

    /**
     * Rebinding replaces all three fields and starts a new request at once.
     */
    open fun bindAd(activity: Activity?, advertCode: AdvertCodeBean?, adPlayType: Int?) {
        this.activity = activity
        this.advertCode = advertCode
        this.adPlayType = adPlayType
        requestAd()
    }

    /**
     * 请求奖励
     */
    fun requestAwards() {
        // Does nothing when the user is not logged in, so awardsResult stays null and onAdClosed
        // will wait for it.
        if (!AdUtils.isLoggedIn()) return
        AppConfig.debugMode = true
        BuryTracker.reportAdvert(advertCode, "AD_WATCH")
        setHintVisible(false)
        val adScene = advertCode?.adScene ?: 0
        // Any exception from the network call is only printed, so awardsResult keeps its old
        // value.
        MainScope().launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            // 复用已创建的接口实例
            var service = ServiceLocator.services[AdService::class.java]
            if (service == null) {
                service = HttpClientFactory.retrofit.create(AdService::class.java)
                ServiceLocator.services[AdService::class.java] = service
            }
            val data =
                (service as AdService)
                    .adAwards(
                        advertCode?.codeSeatNum,
                        adScene,
                        advertCode?.extra,
                        advertCode?.ecpmNum,
                    )
            // A failed response leaves awardsResult unset.
            if (data.isSuccess()) {
                awardsResult = data.data
            }
        }
    }

    fun setHintVisible(visible: Boolean) {
        // Uses whichever activity is on top, which need not be the bound activity.
        val decorView = ActivityUtils.getTopActivity().window?.decorView
        if (decorView !is ViewGroup) return
        Log.e("BaseAdManager", "tipsView: $visible")
        // Removing the view first means it is never added twice; it is added back only when
        // visible is true.
        decorView.removeView(hintView)
        if (visible && hintView?.parent == null) {
            decorView.addView(hintView)
        }
    }
}
