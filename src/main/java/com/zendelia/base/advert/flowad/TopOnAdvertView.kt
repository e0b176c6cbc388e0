/*
 * Loads one native ad through the ATNative SDK for an ad placement and renders it into the bound
 * layout. Results go to the AdvertListener passed in through setAdListener. On load success the
 * view first reports onAdLoaded. renderAd then takes the NativeAd from the same loader, attaches
 * the event and dislike listeners, renders and prepares it. The pause, resume and destroy calls
 * forward to that NativeAd, so they do nothing until renderAd has run.
 */
package com.zendelia.base.advert.flowad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventExListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.NativeAd
import com.blankj.utilcode.util.LogUtils
import com.zendelia.base.advert.AdvertCodeBean
import com.zendelia.base.ui.databinding.LayoutGdtadvertViewSmallBinding
import dc.AdvertListener
import dc.AdvertView
import com.hi.dhl.binding.viewbind.ViewGroupViewBinding

/**
 * Loads a native ad through ATNative and renders it into binding.adView. Results are
 * reported through the AdvertListener.
 */
class TopOnAdvertView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AdvertView {
    private val binding by ViewGroupViewBinding(
        LayoutGdtadvertViewSmallBinding::class.java, LayoutInflater.from(context)
    )
    private var adListener: AdvertListener? = null
    private var nativeAd: NativeAd? = null
    private var atNative: ATNative? = null
    var viewWidth = 0

    /**
     * The callbacks read the listener through this getter, including the nested
     * NativeEventListener, which holds a reference to this view.
     */
    fun getAdListener(): AdvertListener? = adListener

    override fun setAdListener(listener: AdvertListener?) {
        adListener = listener
    }

    override fun loadAd(
        context: Context, bean: AdvertCodeBean?, width: Int
    ) {
        // The placement id is codeSeatNum, which is null when the bean is null.
        val spaceId = bean?.codeSeatNum
        viewWidth = width
        val loader = ATNative(context, spaceId, object : ATNativeNetworkListener {
            // 广告请求成功
            override fun onNativeAdLoaded() {
                LogUtils.d(TAG, "onNativeAdLoaded")
                // Load success is reported before rendering, so the host counts the ad as loaded
                // even if rendering then throws.
                getAdListener()?.onAdLoaded()
                renderAd(bean, context)
            }

            // 广告请求失败
            override fun onNativeAdLoadFail(adError: AdError) {
                LogUtils.d(TAG, "onNativeAdLoadFail, ${adError.fullErrorInfo}")
                getAdListener()?.onAdLoadFailed(adError.code, adError.fullErrorInfo)
            }
        })
        // The loader is kept so that renderAd can read nativeAd from the same ATNative instance.
        atNative = loader
        loader.apply {
            // The extras are passed to the SDK before the request. key_height is three quarters of
            // the width, for example 400 → 300.
            setLocalExtra(HashMap<String, Any>().apply {
                put("key_width", width)
                put("key_height", width * 3 / 4)
                put("tt_image_height", 0)
                put("gdtad_height", FrameLayout.LayoutParams.WRAP_CONTENT)
            })

            // 发起广告请求，加载广告素材。
            makeAdRequest()
        }

    }


    private fun renderAd(bean: AdvertCodeBean?, context: Context?) {
        // If the loader has no ad, every later safe call is skipped and nothing is rendered.
        nativeAd = atNative?.nativeAd
        nativeAd?.setNativeEventListener(NativeEventListener(bean, this))
        nativeAd?.setDislikeCallbackListener(object : ATNativeDislikeListener {
            override fun onAdCloseButtonClick(view: ATNativeAdView?, entity: ATAdInfo) {
                getAdListener()?.close()
                LogUtils.d(TAG, "native ad onAdCloseButtonClick")
                // A close click first notifies the listener, which leads the host to check for the
                // VIP prompt, and then removes the ad view from its parent.
                if (view?.parent != null && view.parent is ViewGroup) {
                    (view.parent as ViewGroup).removeView(view)
                }
            }
        })
        val adView = binding.adView
        val simpleAdLayout = binding.nativeSelfRenderBinding.root
        // Earlier content is cleared before the new ad is rendered.
        adView.removeAllViews()
        val info = ATNativePrepareExInfo()
        try {
            // Both branches hide the self-render layout, but only an express ad is rendered into
            // adView by renderAdContainer. Exceptions from that step are printed and do not stop
            // prepare from running.
            if (nativeAd?.isNativeExpress == true) {
                LogUtils.d("模板渲染")
                simpleAdLayout.visibility = View.GONE
                nativeAd?.renderAdContainer(adView, null)
            } else {
                simpleAdLayout.visibility = View.GONE
                LogUtils.d("自渲染")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // prepare runs on adView with an empty ATNativePrepareExInfo for both ad types.
        nativeAd?.prepare(adView, info)

    }

    /**
     * Native Event Listener
     */
    private class NativeEventListener(
        private val bean: AdvertCodeBean?, private val topOnView: TopOnAdvertView
    ) : ATNativeEventExListener {


        /**
         * The host's listener reports this same bean for AD_SHOW. Filling placement, firm and eCPM
         * before onAdShown means that report carries them. A null info makes jsonParam the string
         * "null".
         */
        override fun onAdImpressed(view: ATNativeAdView?, info: ATAdInfo?) {
            LogUtils.d(TAG, "native ad onAdImpressed:\n$info")
            bean?.apply {
                this.jsonParam = info.toString()
                this.subCodeSeatNum = info?.getNetworkPlacementId()
                this.subProvider = info?.getNetworkFirmId()
                this.ecpmNum = info?.getEcpm()
            }
            topOnView.getAdListener()?.onAdShown()
        }

        override fun onAdClicked(view: ATNativeAdView?, entity: ATAdInfo) {
            LogUtils.d(TAG, "native ad onAdClicked:\n$entity")
            topOnView.getAdListener()?.onAdClicked()
        }

        /**
         * The video and deeplink callbacks only log, and no listener hears about them.
         */
        override fun onAdVideoStart(view: ATNativeAdView?) {
            LogUtils.d(TAG, "native ad onAdVideoStart")

        }

        override fun onAdVideoEnd(view: ATNativeAdView?) {
            LogUtils.d(TAG, "native ad onAdVideoEnd")

        }

        override fun onAdVideoProgress(
            view: ATNativeAdView?, progress: Int
        ) {
            LogUtils.d(
                TAG, "native ad onAdVideoProgress:$progress"
            )
        }

        override fun onDeeplinkCallback(
            view: ATNativeAdView?, adInfo: ATAdInfo, success: Boolean
        ) {
            LogUtils.d(
                TAG, "onDeeplinkCallback:" + adInfo.toString() + "--status:" + success
            )

        }
    }

    /**
     * Called from the host's destroy.
     */
    override fun onDestroy() {
        nativeAd?.destory()
        LogUtils.d(TAG, "onDestroy")
    }

    override fun onPause() {
        nativeAd?.onPause()
        LogUtils.d(TAG, "onPause $nativeAd")
    }

    override fun onResume() {
        nativeAd?.onResume()
        LogUtils.d(TAG, "onResume $nativeAd")

    }

    companion object {
        private const val TAG = "TopOnAdvertView"
    }
}
