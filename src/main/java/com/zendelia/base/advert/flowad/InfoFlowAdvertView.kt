/*
 * Hosts one feed ad in a FrameLayout. It picks a provider view from the ad bean and tracks the
 * load and show outcome in four flags. It forwards each SDK callback to an outside AdvertListener
 * and reports it to BuryTracker. loadAd builds the provider view and wires it to the listener from
 * createListener. attachTo places this view in a container, ties the provider's pause, resume and
 * destroy to a Lifecycle, and replays any result that arrived before the caller was listening.
 */
package com.zendelia.base.advert.flowad

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.GsonUtils
import com.zendelia.base.advert.AdvertCodeBean
import com.zendelia.base.advert.BaseAdManager
import com.zendelia.base.ui.databinding.LayoutInfoflowadvertViewBinding
import com.zendelia.base.utils.AdUtils
import com.zendelia.base.utils.CommonUtils
import dc.AdvertListener
import dc.AdvertView
import com.hi.dhl.binding.viewbind.ViewGroupViewBinding
import app.core.BuryTracker

class InfoFlowAdvertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val tag = "BaseAdvertView"
    private val binding by ViewGroupViewBinding(LayoutInfoflowadvertViewBinding::class.java, LayoutInflater.from(context))
    var advertListener: AdvertListener? = null
    private var advertView: AdvertView? = null
    /**
     * loading is cleared by either load callback, loaded records which one fired, and ready turns
     * false after the first show outcome, with shown recording whether it was a success.
     */
    private var loaded: Boolean = false
    private var shown: Boolean = false
    private var loading: Boolean = true
    private var ready = true

    // Re-delivers an already known load/show result to the listener after attaching
    private fun notifyResult(view: InfoFlowAdvertView) {
        if (!view.loading) {
            if (view.loaded) {
                view.advertListener?.onAdLoaded()
                if (!view.ready) {
                    if (view.shown) {
                        view.advertListener?.onAdShown()
                    } else {
                        view.advertListener?.onAdShowFailed("-1", "未知原因")
                    }
                }
            } else {
                view.advertListener?.onAdLoadFailed("-1", "未知原因")
            }
        }
    }

    fun attachTo(group: ViewGroup?, lifecycle: Lifecycle?) {
        // ON_DESTROY tears the ad down and unregisters this observer, so one attachTo call covers
        // the whole lifecycle.
        lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                LogUtils.d(event.name)
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        advertView?.onResume()
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        advertView?.onPause()
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        destroy()
                        lifecycle.removeObserver(this)
                    }

                    else -> {}
                }
            }
        })
        if (group != null) {
            // The replay runs 100 ms later on the group's message queue, after the current call
            // has returned.
            group.postDelayed({ notifyResult(this@InfoFlowAdvertView) }, 100)
            val parent = parent as? ViewGroup
            // Android rejects addView for a child that already has a parent, so the view is
            // detached first.
            if (parent != null) {
                parent.removeView(this)
            }
            if (group is FrameLayout) {
                // Inside a FrameLayout the ad wraps its content and is centred. Other containers
                // get their default layout params.
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
                group.addView(
                    this, params
                )
            } else {
                group.addView(this)
            }
        }
    }

    fun createListener(adBean: AdvertCodeBean?): AdvertListener = object : AdvertListener {
        // Runs when the listener is built in loadAd, so AD_REQUEST is reported before the provider
        // starts loading.
        init {
            BuryTracker.instance.reportAdvert(adBean, "AD_REQUEST")
        }

        override fun onAdLoaded() {
            loading = false
            loaded = true
            advertListener?.onAdLoaded()
            BuryTracker.instance.reportAdvert(adBean, "AD_RESPONSE")

        }

        override fun onAdShowFailed(errorCode: String, errorInfo: String) {
            ready = false
            shown = false
            advertListener?.onAdShowFailed(errorCode, errorInfo)
            // jsonParam is set before the report so that the AD_ERROR event carries the error code
            // and text.
            adBean?.jsonParam = GsonUtils.toJson(
                BaseAdManager.AdErrorInfo(
                    errorCode,
                    errorInfo
                )
            )
            BuryTracker.instance.reportAdvert(adBean, "AD_ERROR")

        }

        override fun onAdShown() {
            ready = false
            shown = true
            advertListener?.onAdShown()
            BuryTracker.instance.reportAdvert(adBean, "AD_SHOW")
        }

        override fun close() {
            // Shows the VIP prompt on the current FragmentActivity, if there is one.
            CommonUtils.getFragmentActivity()?.let { AdUtils.checkVipPrompt(it) }
        }

        override fun onAdClicked() {
            advertListener?.onAdClicked()
            BuryTracker.instance.reportAdvert(adBean, "AD_CLICK")

        }

        override fun onAdLoadFailed(errorCode: String, errorInfo: String) {
            loading = false
            loaded = false
            advertListener?.onAdLoadFailed(errorCode, errorInfo)
            adBean?.jsonParam = GsonUtils.toJson(
                BaseAdManager.AdErrorInfo(
                    errorCode,
                    errorInfo
                )
            )
            BuryTracker.instance.reportAdvert(adBean, "AD_ERROR")

        }
    }

    /**
     * The provider is destroyed first. The outside listener is then cleared so later callbacks
     * reach only BuryTracker, and finally the view leaves its parent.
     */
    fun destroy() {
        advertView?.onDestroy()
        advertListener = null
        (parent as? ViewGroup)?.removeView(this)
    }


    fun loadAd(adBean: AdvertCodeBean?, adW: Int) {
        val context = context
        if (context == null) {
            LogUtils.d(tag, "context is null")
            return
        }


        var view: View? = null
        // Only adProvider 2 creates a view. Any other value, or a null bean, adds nothing and
        // leaves advertView null.
        when (adBean?.adProvider) {
            2 -> {
                view = TopOnAdvertView(context)
            }
        }

        if (view != null) {
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            binding.contentLayout.addView(view)
        }
        if (view is AdvertView) {
            val listener = createListener(adBean)
            view.setAdListener(listener)
            view.loadAd(context, adBean, adW)
            // advertView is assigned after the load starts, so lifecycle events reach the provider
            // only from this point.
            advertView = view
        }
    }


}
