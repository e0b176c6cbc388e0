/*
 * Shows a floating banner that leads to the zero-cost VIP purchase page. Its content is inflated
 * lazily and attached on the first showBanner call made while this view is visible. It switches
 * between an expanded state (banner, pulsing receive button, close button) and a collapsed zoom
 * icon, and it stores the collapsed flag in KvStore so updateVisibility restores the last state.
 * Closing the banner, or tapping the banner or the receive button, posts buyVipBannerCloseKey and
 * collapses it. Tapping the banner, the receive button or the icon reports a tracker event and
 * opens the zero-buy VIP page.
 */
package com.zendelia.job.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout

import app.common.buildPostcard
import app.common.setDebouncedClickListener
import app.core.BuryTracker
import app.core.CallTarget
import app.core.RechargeTracker
import app.storage.KvStore
import app.storage.StorageKeys
import com.blankj.utilcode.util.ActivityUtils
import com.zendelia.base.utils.postLiveEvent
import com.zendelia.job.databinding.JobBuyVipBannerViewBinding
import config.AppConfig

/**
 * <pre>
 *     desc   : 零元购会员入口View
 * </pre>
 */
class BuyVipBannerView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {
    /**
     * Inflated without a parent, so nothing appears until showBanner adds its root to this layout.
     */
    val binding by lazy { JobBuyVipBannerViewBinding.inflate(LayoutInflater.from(context)) }
    private var bannerShown = false
    fun showBanner() {
        // A call made while this view is hidden attaches nothing, but it leaves bannerShown false,
        // so a later call made while visible can still attach the content.
        if (visibility != View.VISIBLE) return
        if (bannerShown) return
        // Guards against adding binding.root a second time, which would throw because a view can
        // have only one parent.
        bannerShown = true
        addView(binding.root)
        updateVisibility()
        binding.banner.setDebouncedClickListener { onBigBannerClick() }
        binding.receive.setDebouncedClickListener { onBigBannerClick() }
        binding.zoomIcon.setDebouncedClickListener {
            BuryTracker.reportButton("ZERO_PAY_OPEN_VIP_SMALL_FLOATING_WINDOW")
            openVipPage()
        }
        binding.close.setDebouncedClickListener {
            AppConfig.buyVipBannerCloseKey.postLiveEvent(Unit)
            collapseBanner()
        }
    }

    private fun onBigBannerClick() {
        AppConfig.buyVipBannerCloseKey.postLiveEvent(Unit)
        collapseBanner()
        BuryTracker.reportButton("ZERO_PAY_OPEN_VIP_BIG_FLOATING_WINDOW")
        openVipPage()
    }

    fun openVipPage() {
        RechargeTracker.reportPageShowByCode(ActivityUtils.getTopActivity(), CallTarget.JOB_ZERO_BUY)
        buildPostcard("/main/zero_buy_vip").navigation()
    }

    fun updateVisibility() {
        // True means the banner was collapsed last time. A missing key reads as false, so the
        // first showing is expanded.
        if (KvStore.getBoolean(StorageKeys.getBuyVipBannerKeyValue(), false)) {
            collapseBanner()
        } else {
            expandBanner()
        }
    }

    fun expandBanner() {
        binding.banner.visibility = View.VISIBLE
        // Clearing first stops any earlier pulse, so a repeated expand never stacks animations.
        binding.receive.clearAnimation()
        // Scales from 1.2x down to 1x around the view's center over 300 ms, then reverses,
        // repeating forever to create a pulse.
        binding.receive.startAnimation(
            ScaleAnimation(
                1.2f,
                1f,
                1.2f,
                1f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
                .apply {
                    duration = 300
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                }
        )
        binding.receive.visibility = View.VISIBLE
        binding.close.visibility = View.VISIBLE
        binding.zoomIcon.visibility = View.GONE
        KvStore.putBoolean(StorageKeys.getBuyVipBannerKeyValue(), false)
    }

    fun collapseBanner() {
        binding.banner.visibility = View.GONE
        binding.receive.visibility = View.GONE
        // Stops the infinite pulse so it does not keep running while the button is hidden.
        binding.receive.clearAnimation()
        binding.close.visibility = View.GONE
        binding.zoomIcon.visibility = View.VISIBLE
        KvStore.putBoolean(StorageKeys.getBuyVipBannerKeyValue(), true)
    }
}
