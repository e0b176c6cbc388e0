/*
 * Shows a floating panel that holds a short-video banner widget and ties it to a countdown in
 * PlayLetWindowViewModel. bind hooks the view into login, identity-flow and pay-flow events: a
 * start event cancels the countdown, and an interrupt or completion restarts it. Each emission of
 * the view model's showDialogEvent calls loadBanner. loadBanner asks the widget factory for a
 * banner and, once it loads, puts its view into the card and makes the panel visible. The owner's
 * onDestroy stops the countdown, destroys the loaded element and removes the two forever
 * observers, so bind must run before the owner is destroyed.
 */
package com.zendelia.main.playlet.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bytedance.sdk.dp.DPComponentPosition
import com.bytedance.sdk.dp.DPPageState
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetBannerParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPBannerListener
import com.bytedance.sdk.dp.IDPElement
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.jeremyliao.liveeventbus.core.Observable
import com.zendelia.base.api.ILoginData
import com.zendelia.main.databinding.LayoutPlayLetWindowViewBinding
import unnamed.AppConfigHolder
import unnamed.DPWidgetFactory
import unnamed.EventBus
import unnamed.EventLogger
import annotation.IdentityFlowStatus
import unnamed.LoginStatus
import annotation.PayFlowStatus
import unnamed.RouterHelper
import unnamed.SpHelper
import unnamed.SpKeys
import unnamed.setOnSingleClickListener
import unnamed.startAnimation
import unnamed.track

class PlayLetWindowView : FrameLayout {

    /**
     * There is no primary constructor, so each secondary constructor must assign this val by
     * inflating the layout attached to this view.
     */
    private val binding: LayoutPlayLetWindowViewBinding
    private var viewModel: PlayLetWindowViewModel? = null
    /**
     * Holds the last banner element from the factory, so it can be destroyed when a new element
     * replaces it or when the owner is destroyed.
     */
    private var dpElement: IDPElement? = null

    constructor(context: Context) : super(context) {
        binding = LayoutPlayLetWindowViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutPlayLetWindowViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding = LayoutPlayLetWindowViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * Lets the show event be logged only on the first showDialogEvent emission for this view
     * instance; later emissions only reload the banner.
     */
    private var shouldReportShow = true

    /**
     * Both event streams are looked up lazily by string key, so the same Observable instance is
     * used for observeForever in bind and for removeObserver in onDestroy.
     */
    private val identityFlowStatusEvent: Observable<IdentityFlowStatus> by lazy {
        EventBus.get("identityFlowStatus")
    }
    private val payFlowStatusEvent: Observable<PayFlowStatus> by lazy {
        EventBus.get("payFlowStatus")
    }

    /**
     * The countdown pauses while an identity flow runs and restarts when it is interrupted or
     * completed. Other statuses are ignored, and nothing happens until bind has set viewModel.
     */
    private val identityFlowStatusObserve by lazy {
        Observer<IdentityFlowStatus> { identityFlowStatus ->
            when (identityFlowStatus) {
                IdentityFlowStatus.Start -> {
                    viewModel?.cancelCountdown()
                }

                IdentityFlowStatus.Interrupt,
                IdentityFlowStatus.Complete -> {
                    viewModel?.startCountdownDialog()
                }

                else -> {
                }
            }
        }
    }

    /**
     * Pay-flow events follow the same rule as identity-flow events: cancel on Start, restart on
     * Interrupt or Complete.
     */
    private val payFlowStatusObserve by lazy {
        Observer<PayFlowStatus> { payFlowStatus ->
            when (payFlowStatus) {
                PayFlowStatus.Start -> {
                    viewModel?.cancelCountdown()
                }

                PayFlowStatus.Interrupt,
                PayFlowStatus.Complete -> {
                    viewModel?.startCountdownDialog()
                }

                else -> {
                }
            }
        }
    }

    fun bind(lifecycleOwner: LifecycleOwner, playLetWindowViewModel: PlayLetWindowViewModel) {
        // The view starts hidden and becomes visible only after a banner view is attached in
        // loadBanner. If the config flag is set, bind returns at once, and the view stays GONE
        // with nothing observed.
        visibility = GONE
        if(AppConfigHolder.isPlayLetHidden) return
        viewModel = playLetWindowViewModel
        binding.close.setOnSingleClickListener {
            // Stores a persistent closed flag and empties shapeRoot. Visibility is left as it is,
            // and the observers stay registered.
            SpHelper.putBoolean(SpKeys.playLetClosed(), true)
            binding.shapeRoot.removeAllViews()
        }

        // Logging in starts the countdown. Logging out hides the view and cancels the countdown.
        // Other statuses do nothing.
        EventBus.get<LoginStatus>("LOGIN_KEY_LOGIN").observe(lifecycleOwner) {
            when (it) {
                LoginStatus.LOGIN -> {
                    playLetWindowViewModel.startCountdownDialog()
                }

                LoginStatus.LOGOUT -> {
                    visibility = GONE
                    playLetWindowViewModel.cancelCountdown()
                }

                else -> {
                }
            }
        }
        // These observers are not tied to the lifecycle, so the removeObserver calls in onDestroy
        // are what stop them from calling into this view after the owner is gone.
        identityFlowStatusEvent.observeForever(identityFlowStatusObserve)
        payFlowStatusEvent.observeForever(payFlowStatusObserve)

        playLetWindowViewModel.showDialogEvent.observe(lifecycleOwner) {
            if (shouldReportShow) {
                shouldReportShow = false
                EventLogger.log("10427")
            }
            loadBanner()
        }
        // If the user is already logged in at bind time, the countdown starts here too. A null
        // login service counts as logged out.
        if (RouterHelper.get().navigation(ILoginData::class.java)?.isLogin == true) {
            playLetWindowViewModel.startCountdownDialog()
        }

        // Cleanup runs once, on owner destroy: it stops the countdown, releases the banner element
        // and detaches the two forever observers registered above.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                playLetWindowViewModel.cancelCountdown()
                dpElement?.destroy()
                identityFlowStatusEvent.removeObserver(identityFlowStatusObserve)
                payFlowStatusEvent.removeObserver(payFlowStatusObserve)
            }
        })
        // Clicks on the root only send a tracking event; no navigation happens here.
        binding.viewRoot.setOnSingleClickListener {
            track("enterYpShortVideo", 5)
        }
    }

    fun loadBanner() {
        // If the SDK has not started, the call returns before touching the card, so any banner
        // already shown stays in place.
        if(!DPSdk.isStartSuccess()) return
        // Clearing the card before the request means a failed load leaves the card empty, while
        // visibility stays as it was.
        binding.card.removeAllViews()
        DPWidgetFactory.get().createWidget(
            DPWidgetBannerParams.obtain()
                .componentPosition(DPComponentPosition.ME) // 数据定位场景
                .showUp(true) // 是否展示up标签
                .titleTextColor(Color.WHITE) // 标题颜色
                .titleTextSize(14f) // 标题字体大小
                .titleTypeface(Typeface.DEFAULT) // 标题字体样式
                .upTextColor(0x80FFFFFF.toInt()) // up标签颜色
                .upTextSize(14f) // up标签字体大小
                .upTypeface(Typeface.DEFAULT) // up标签字体样式
                .titleGravity(2)
                .titleLeftMargin(12)
                .titleRightMargin(12)
                .listener(object : IDPBannerListener() {
                    // Every banner callback is empty; the view reacts only through the factory
                    // Callback below.
                    override fun onDPClickAuthorName(map: Map<String, Any>) {}

                    override fun onDPClickAvatar(map: Map<String, Any>) {}

                    override fun onDPClickComment(map: Map<String, Any>) {}

                    override fun onDPClickLike(isLiked: Boolean, map: Map<String, Any>) {}

                    override fun onDPClickShare(map: Map<String, Any>) {}

                    override fun onDPClose() {}

                    override fun onDPPageChange(position: Int) {}

                    override fun onDPPageStateChanged(pageState: DPPageState) {}

                    override fun onDPRefreshFinish() {}

                    override fun onDPReportResult(result: Boolean) {}

                    override fun onDPRequestFail(code: Int, msg: String, map: Map<String, Any>?) {}

                    override fun onDPRequestStart(map: Map<String, Any>?) {}

                    override fun onDPRequestSuccess(list: List<Map<String, Any>>) {}

                    override fun onDPVideoCompletion(map: Map<String, Any>) {}

                    override fun onDPVideoContinue(map: Map<String, Any>) {}

                    override fun onDPVideoOver(map: Map<String, Any>) {}

                    override fun onDPVideoPause(map: Map<String, Any>) {}

                    override fun onDPVideoPlay(map: Map<String, Any>) {}

                    override fun onDPPageChange(position: Int, map: Map<String, Any>) {}

                    override fun onDPReportResult(result: Boolean, map: Map<String, Any>) {}
                })
                .adListener(object : IDPAdListener() {
                    // Ad callbacks are empty as well, so ad events change nothing in this view.
                    override fun onDPAdClicked(map: Map<String, Any>) {}

                    override fun onDPAdFillFail(map: Map<String, Any>) {}

                    override fun onDPAdPlayComplete(map: Map<String, Any>) {}

                    override fun onDPAdPlayContinue(map: Map<String, Any>) {}

                    override fun onDPAdPlayPause(map: Map<String, Any>) {}

                    override fun onDPAdPlayStart(map: Map<String, Any>) {}

                    override fun onDPAdRequest(map: Map<String, Any>) {}

                    override fun onDPAdRequestFail(code: Int, msg: String, map: Map<String, Any>) {}

                    override fun onDPAdRequestSuccess(map: Map<String, Any>) {}

                    override fun onDPAdShow(map: Map<String, Any>) {}
                }),
            object : IDPWidgetFactory.Callback {
                override fun onSuccess(element: IDPElement?) {
                    element ?: return
                    // A new element replaces the old one, so the old one is destroyed first. The
                    // same element delivered again is kept, not destroyed.
                    if (dpElement !== element) dpElement?.destroy()
                    dpElement = element
                    // An element without a view is still stored for later destroy, but nothing is
                    // shown, and the panel keeps its current visibility.
                    val view = element.view ?: return
                    binding.card.removeAllViews()
                    (view.parent as? ViewGroup)?.removeAllViews()
                    binding.card.addView(view)
                    dpElement?.reportShow()
                    // The panel becomes visible only here, after a banner view has been attached
                    // and its show reported, and then the hand animation starts.
                    visibility = VISIBLE
                    binding.ivHands.startAnimation()
                }

                // Errors are ignored: the card stays empty from the earlier removeAllViews, and
                // visibility is unchanged.
                override fun onError(code: Int, msg: String) {
                    // 回调错误信息
                }
            }
        )

    }
}
