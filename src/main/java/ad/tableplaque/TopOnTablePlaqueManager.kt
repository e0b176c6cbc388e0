/*
 * Runs a TopOn ATInterstitial through the base manager's flow. loadAd creates the ad for the
 * bean's slot, maps the SDK listener callbacks onto the base hooks, sets a fixed size extra and
 * starts loading. When prepareShow gets no activity, a plain activity shows the ad at once. The
 * two base activity types instead wait on their lifecycleState LiveData for RESUME, then show the
 * ad unless a visible SplashAdDialog is present, in which case the close path runs.
 * AppConfig.preloadEnabled is set true right before each show and false when the SDK reports a
 * close.
 */
package ad.tableplaque

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.advert.AdShowState
import app.common.rpxToPx
import app.core.BuryTracker
import app.storage.KvStore
import app.storage.StorageKeys
import app.util.DialogState
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.base.advert.AdvertCodeBean
import com.zendelia.base.advert.BaseAdManager.AdErrorInfo
import com.zendelia.base.dialog.SplashAdDialog
import com.zendelia.base.ktx.observeForeverUntilDestroy
import com.zendelia.base.ui.BaseActivity
import com.zendelia.base.ui.BaseActivityCompose
import config.AppConfig

class TopOnTablePlaqueManager : BaseTablePlaqueManager() {
    private var interstitialAd: ATInterstitial? = null
    private var logTag: String = "TopOnTablePlaqueAd"

    /**
     * Holds one pending observer per activity, so a repeated prepareShow replaces the observer
     * instead of adding another; the entry is removed once RESUME or DESTROY is handled.
     */
    private val observerMap: HashMap<AppCompatActivity, Observer<DialogState>> by lazy {
        HashMap()
    }

    private fun observeActivity(activity: AppCompatActivity, data: LiveData<DialogState>, function: () -> Unit) {
        observerMap[activity]?.let {
            data.removeObserver(it)
        }
        observerMap.remove(activity)

        // Declared before it is assigned so the lambda can detach itself from the LiveData after
        // handling RESUME or DESTROY.
        var observer: Observer<DialogState>? = null
        observer = Observer<DialogState> { value ->
            when (value) {
                DialogState.RESUME -> {
                    // A visible splash ad dialog blocks the interstitial; the fallback then runs
                    // the close path, which also fires the bean's close callback.
                    val fragment = activity.supportFragmentManager.fragments.firstOrNull { fragment ->
                        fragment is SplashAdDialog && fragment.isVisible
                    }
                    if (fragment == null) {
                        AppConfig.preloadEnabled = true
                        interstitialAd?.show(activity)
                    } else {
                        function()
                    }
                    observer?.let {
                        data.removeObserver(it)
                    }
                    observerMap.remove(activity)
                }

                DialogState.DESTROY -> {
                    observer?.let {
                        data.removeObserver(it)
                    }
                    observerMap.remove(activity)
                }

                else -> {

                }
            }
        }

        data.observeForeverUntilDestroy(activity, observer)
        // Recording the observer lets a later observeActivity call for the same activity remove it
        // before adding its own.
        observerMap[activity] = observer
    }

    override fun loadAd(data: TablePlaqueBean) {
        super.loadAd(data)
        // Each loadAd builds a new ATInterstitial and drops the previous reference.
        interstitialAd = ATInterstitial(data.activity, data.codeSeat?.codeSeatNum)
        interstitialAd?.setAdListener(object : ATInterstitialListener {
            override fun onInterstitialAdLoaded() {
                LogUtils.d(logTag, "onInterstitialAdLoaded")
                onAdResponse(true)
            }

            override fun onInterstitialAdLoadFail(adError: AdError) {
                LogUtils.d(logTag, "onInterstitialAdLoadFail:" + adError.fullErrorInfo)
                // The error is stored on the slot before the AD_ERROR report, which is given that
                // same codeSeat; a missing code becomes -1 and missing info an empty string.
                data.codeSeat?.jsonParam = GsonUtils.toJson(
                    AdErrorInfo(
                        (adError.code ?: -1).toString(),
                        adError.fullErrorInfo ?: ""
                    )
                )
                BuryTracker.instance.reportAdvert(data.codeSeat, "AD_ERROR")
                onAdResponse(false)
            }

            override fun onInterstitialAdClicked(atAdInfo: ATAdInfo) {
                LogUtils.d(logTag, "onInterstitialAdClicked")
                onAdClick()
            }

            override fun onInterstitialAdShow(atAdInfo: ATAdInfo) {
                LogUtils.d(logTag, "onInterstitialAdShow")
                // Copies the serving network's placement id, firm id, eCPM and ad info into the
                // slot before onAdShow reports AD_SHOW with it.
                recordShowInfo(data.codeSeat, atAdInfo)

                onAdShow()
                // 广告网络编号为15时额外标记展示状态
                if (atAdInfo.networkFirmId == 15) {
                    AdShowState.instance.setAdShowingByNetwork(true)
                }
            }

            override fun onInterstitialAdClose(atAdInfo: ATAdInfo) {
                AppConfig.preloadEnabled = false
                LogUtils.d(logTag, "onInterstitialAdClose")
                onAdClose()
            }

            override fun onInterstitialAdVideoStart(atAdInfo: ATAdInfo) {
                LogUtils.d(logTag, "onInterstitialAdVideoStart")
            }

            override fun onInterstitialAdVideoEnd(atAdInfo: ATAdInfo) {
                LogUtils.d(logTag, "onInterstitialAdVideoEnd")
            }

            override fun onInterstitialAdVideoError(adError: AdError) {
                LogUtils.d(logTag, "onInterstitialAdVideoError:" + adError.fullErrorInfo)
                // A video playback error reaches the bean as showBlock(false).
                onShowFail()
            }
        })

        // The size is passed to the SDK as local extras, converted from rpx.
        val localParam = mutableMapOf<String, Any>(
            "key_width" to rpxToPx(310),
            "key_height" to rpxToPx(465),
        )
        interstitialAd?.setLocalExtra(localParam)

        interstitialAd?.load()
    }

    override fun prepareShow(data: TablePlaqueBean,activity: Activity?) {
        super.prepareShow(data,activity)
        LogUtils.d(logTag, "mInterstitialAd:${interstitialAd}====isReady:${interstitialAd?.isAdReady}")
        // An ad that reports not ready is handed back to the bean as a failed show.
        if (interstitialAd?.isAdReady == false) {
            onShowFail()
            return
        }

        // onAdResponse calls with a null activity for beans that are not preloaded, so this branch
        // covers showing right after the load.
        if (activity == null) {

            val currentActivity = data.activity
            // BaseActivityCompose is checked before BaseActivity; each type gets its own close
            // fallback, and both decrement the scene 1 counter the same way.
            if (currentActivity is BaseActivityCompose) {
                observeActivity(currentActivity, currentActivity.lifecycleState) {
                    closeAdFromResume(data)
                }
            } else if (currentActivity is BaseActivity<*>) {
                observeActivity(currentActivity, currentActivity.lifecycleState) {
                    closeAdFromBase(data)
                }
            } else {
                // Any other activity, including null, is shown without waiting for a resume.
                AppConfig.preloadEnabled = true
                interstitialAd?.show(currentActivity)
            }
        }
    }

    private fun closeAdFromBase(data: TablePlaqueBean) {
        // 场景为1时，展示次数减一
        if (data.scene == 1) {
            // A stored 3 becomes 2, and an unset value becomes -1.
            KvStore.instance
                .putInt(
                    StorageKeys.getShowIndexDialogAdTimesKey(),
                    KvStore.instance.getInt(
                        StorageKeys.getShowIndexDialogAdTimesKey(), 0
                    ) - 1
                )
        }

        LogUtils.d(logTag, "onInterstitialAdClose")
        onAdClose()
    }

    private fun closeAdFromResume(data: TablePlaqueBean) {
        // 场景为1时，展示次数减一
        if (data.scene == 1) {
            KvStore.instance
                .putInt(
                    StorageKeys.getShowIndexDialogAdTimesKey(),
                    KvStore.instance.getInt(
                        StorageKeys.getShowIndexDialogAdTimesKey(), 0
                    ) - 1
                )
        }

        LogUtils.d(logTag, "onInterstitialAdClose")
        onAdClose()
    }

    /**
     * Returns without changes when either the slot or the SDK info is missing.
     */
    private fun recordShowInfo(data: AdvertCodeBean?, entity: ATAdInfo?) {
        if (data == null) return
        if (entity == null) return

        data.subCodeSeatNum = entity.networkPlacementId
        data.subProvider = entity.networkFirmId
        data.ecpmNum = entity.ecpm
        data.jsonParam = entity.toString()
    }
}
