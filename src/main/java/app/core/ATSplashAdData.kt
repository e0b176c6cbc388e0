/*
 * Turns the splash ad SDK's listener callbacks into a shared LiveData load state and tracking
 * reports. Callbacks write error or show details into the AdvertCodeBean before passing it to
 * BuryTracker. They then post LOAD_ERROR, LOADING_SUCCESS or DISMISS to loadState for whoever
 * observes it. pending and retryCount are mutable fields kept beside the constructor values.
 */
package app.core

import androidx.lifecycle.MutableLiveData
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.blankj.utilcode.util.GsonUtils
import com.zendelia.base.advert.AdvertCodeBean
import com.zendelia.base.advert.BaseAdManager

data class ATSplashAdData(
    val atSplashAd: ATSplashAd?,
    val isColdAd: Boolean,
    val codeBean: AdvertCodeBean?,
    val loadState: MutableLiveData<SplashLoadState>,
) : ATSplashAdListener {

    var pending: Boolean = false
    var retryCount: Int = 0

    override fun onAdLoaded(isTimeout: Boolean) {
        if (!isTimeout) {
            //广告响应上报
            BuryTracker.reportAdvert(codeBean, "AD_RESPONSE")
        }
        // A load that finishes after the timeout still counts as an error, and it skips the
        // response report.
        val state = if (isTimeout) SplashLoadState.LOAD_ERROR else SplashLoadState.LOADING_SUCCESS
        // Comparing with the current value avoids posting the same state twice, though value can
        // lag behind earlier postValue calls.
        if (state != loadState.value) loadState.postValue(state)
    }

    override fun onNoAdError(adError: AdError?) {
        codeBean?.let {
            // The error code falls back to -1 and the message to a fixed text when adError or its
            // fields are null.
            val errorJson = GsonUtils.toJson(
                BaseAdManager.AdErrorInfo(
                    (adError?.code ?: -1).toString(), adError?.fullErrorInfo ?: "未知错误"
                )
            )
            // This overwrites jsonParam, so the AD_ERROR report below carries this JSON.
            codeBean.jsonParam = errorJson
        }
        BuryTracker.reportAdvert(codeBean, "AD_ERROR")
        // Unlike onAdLoadTimeout, this posts without comparing, so observers may receive
        // LOAD_ERROR again.
        loadState.postValue(SplashLoadState.LOAD_ERROR)
    }

    override fun onAdLoadTimeout() {
        codeBean?.let {
            val errorJson = GsonUtils.toJson(
                BaseAdManager.AdErrorInfo(
                    "-1", "onAdLoadTimeout"
                )
            )
            codeBean.jsonParam = errorJson
        }
        BuryTracker.reportAdvert(codeBean, "AD_ERROR")
        val state = SplashLoadState.LOAD_ERROR
        if (state != loadState.value) loadState.postValue(state)
    }

    override fun onAdShow(adInfo: ATAdInfo?) {
        // When adInfo is null this stores the text "null" and clears the other fields.
        codeBean?.jsonParam = adInfo.toString()
        codeBean?.subCodeSeatNum = adInfo?.networkPlacementId
        codeBean?.subProvider = adInfo?.networkFirmId
        codeBean?.ecpmNum = adInfo?.ecpm
        BuryTracker.reportAdvert(codeBean, "AD_SHOW")
    }

    override fun onAdClick(adInfo: ATAdInfo?) {
        BuryTracker.reportAdvert(codeBean, "AD_CLICK")
    }

    override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
        loadState.postValue(SplashLoadState.DISMISS)
    }
}
