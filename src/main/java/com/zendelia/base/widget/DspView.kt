/*
 * Card that hosts one ad for a scene. loadAd asks the shared DspAdVm for a DSP ad, falls back to
 * an information-flow ad when none is available, and returns an AdHolder with the outcome. When
 * the owner is destroyed, the observer removes the scene's stored pick.
 */
package com.zendelia.base.widget

import app.core.AdState
import app.core.InfoFlowAdHolder
import adkit.AdHolder
import adkit.AdManager
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zendelia.base.advert.flowad.InfoFlowAdvertView
import com.zendelia.base.utils.AdUtils

class DspView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs) {

    private var sceneId: Int? = null

    fun attachAdView(view: View?, lifecycle: Lifecycle?) {
        // Clears the previous ad first, so a null view just empties the card.
        removeAllViews()
        view ?: return
        when (view) {
            is InfoFlowAdvertView -> {
                // Information-flow views attach themselves with the lifecycle; other views fill
                // the width and wrap their height.
                view.attachTo(this, lifecycle)
            }

            else -> addView(
                view, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    fun loadAd(
        sceneId: Int?,
        lifecycleOwner: LifecycleOwner,
        timeout: Int,
        success: (View) -> Unit,
        replaceStatus: (AdHolder) -> Unit
    ): AdHolder {
        // A null sceneId gives a FailedAd without registering the observer or calling success.
        return sceneId?.let {
            this.sceneId = it
            // Removing first keeps this view's single observer registered once on the owner.
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            val selectAd = AdManager.dspAdVm.selectAd(it)

            val adholder: AdHolder = if (selectAd == null) {
                // No DSP ad for the scene, or all are clicked.
                loadInfoFlowAd(it, timeout, success)
            } else {
                showDspAd(selectAd, lifecycleOwner, timeout, success, replaceStatus)
            }
            adholder
        } ?: FailedAd()
    }

    fun showDspAd(
        adBean: DspAdBean,
        lifecycleOwner: LifecycleOwner,
        timeout: Int,
        success: (View) -> Unit,
        replaceStatus: (AdHolder) -> Unit
    ): AdHolder {
        // success runs at once, before the holder is returned.
        val adView =
            DspAdView(context, lifecycleOwner, adBean, timeout, success, replaceStatus).also(success)
        return LoadedAd(adView)
    }

    fun loadInfoFlowAd(
        id: Int,
        timeout: Int,
        success: (InfoFlowAdvertView) -> Unit,
    ): AdHolder {
        val selfHolder = AdUtils.loadInfoFlowView(context, id, timeout) { view -> success(view) }
        return WrappedAd(selfHolder)
    }

    class FailedAd : AdHolder {
        override val state: AdState get() = AdState.FAIL
        override val adView: View? get() = null
    }

    class WrappedAd(private val holder: InfoFlowAdHolder) : AdHolder {
        /**
         * Reads through to the wrapped holder on each access, so later changes to the
         * information-flow ad show here.
         */
        override val state: AdState get() = holder.state
        override val adView: View? get() = holder.adView
    }

    private val lifecycleObserver by lazy { ViewLifecycleObserver(this) }

    class LoadedAd(private val view: DspAdView) : AdHolder {
        override val state: AdState get() = AdState.SUCCESS
        override val adView: View get() = view
    }

    class ViewLifecycleObserver(private val container: DspView) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // selectedAds is keyed only by scene, so this clears the pick for every view showing
            // that scene.
            container.sceneId?.let { AdManager.dspAdVm.selectedAds.remove(it) }
        }
    }
}
