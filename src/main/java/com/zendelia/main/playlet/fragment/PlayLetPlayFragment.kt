/*
 * Plays a short drama: a fragment rebuilds its player through DramaPlayerHost each time the view
 * model's item LiveData emits, and lays Compose controls (collect, share, episode bar, back,
 * title) and view-model-driven dialogs over it. Unlock paths run through the ad-unlock, pay-unlock
 * and buy-confirm dialogs and the recharge dialog, which ends in startPay handing a PayRequest to
 * PayVM. UnlockPurchaseHandler is a purchase callback that runs a success action, refreshes user
 * info, dismisses the player helper and shows a delayed toast. The network listener, lifecycle
 * callbacks and startPay all write the shared paused flag. adHelper is released and replaced on
 * every new item and released again in onDestroyView, while showOverlay and hideOverlay animate
 * the player between full and half scale.
 */
package com.zendelia.main.playlet.fragment

import app.pay.PayParams as PurchaseResult
import toast.ToastUtils
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NetworkUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendelia.base.bean.WxPay
import com.zendelia.main.ui.dialog.ShareDialog
import com.zendelia.base.ui.BaseFragment
import com.zendelia.base.utils.AdUtils
import com.zendelia.base.utils.pay.PayVM
import com.zendelia.common.ext.toJson
import com.zendelia.main.R
import com.zendelia.main.databinding.FragmentPlayletPlayBinding
import com.zendelia.main.playlet.dialog.ShowPayDialog
import com.zendelia.main.ui.activity.LifeVipCenterActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AchieveContract
import unnamed.AdUnlockDialog
import config.AppConfig
import unnamed.AppConfigHolder
import unnamed.AppText
import unnamed.BuyConfirmDialog
import unnamed.DramaPlayerHost
import unnamed.DrawableImage
import unnamed.EmptyView
import unnamed.EpisodeInfoPanel
import unnamed.LoadRequest
import app.dialog.PayLoadingDialog
import unnamed.LoadingView
import app.pay.PayResult as PayMode
import app.pay.PayParams as PayRequest
import app.pay.PayChannel as PayType
import unnamed.PayUnlockDialog
import com.zendelia.main.playlet.fragment.PlayerEventListener
import unnamed.setStatusBarDarkFont
import unnamed.click
import com.zendelia.base.utils.postEvent
import unnamed.AdType

/** 解锁结果处理器 */
class UnlockPurchaseHandler(
    private val onSuccess: () -> Unit,
    private val fragment: PlayLetPlayFragment
) : (PurchaseResult) -> Unit {

    /**
     * Lets an instance be passed wherever a (PurchaseResult) -> Unit callback is expected; the
     * result argument is handed on but never read.
     */
    override fun invoke(p1: PurchaseResult) {
        onPurchaseSuccess(p1)
    }

    /**
     * Order matters: onSuccess runs synchronously first, then the user-info refresh starts, and
     * the toast is posted 800 ms later regardless of when the refresh finishes.
     */
    private fun onPurchaseSuccess(it: PurchaseResult) {
        onSuccess()

        // The player helper is dismissed only inside the refresh callback, i.e. after refreshed
        // user info has arrived; a null helper makes this a no-op.
        fragment.getViewModel().refreshUserInfo {
            fragment.getAdHelper()?.dismiss()
        }

        // The delay is scheduled on frameLayout's message queue, so the fragment's binding must
        // still exist when this handler runs.
        fragment.binding.frameLayout.postDelayed(
            { showUnlockSuccessToast() },
            800L
        )
    }

    companion object {
        /**
         * Kept in the companion because it reads no instance state.
         */
        private fun showUnlockSuccessToast() {
            ToastUtils.show("\u8d2d\u4e70\u6210\u529f\uff0c\u5df2\u89e3\u9501\u5168\u90e8\u5267\u96c6")
        }
    }
}

/**
 * The fragment owns the player helper, the overlay animator and the paused flag; the view model
 * holds the item, ticket count, episode index and every dialog-visibility flag.
 */
class PlayLetPlayFragment : BaseFragment<FragmentPlayletPlayBinding>() {

    private val viewModel by viewModels<PlayLetPlayViewModel>()

    /**
     * Current player handle, null until the first non-null item arrives or when DramaPlayerHost
     * yields no player; every use goes through a null-safe call.
     */
    private var adHelper: AchieveContract? = null

    /**
     * Visible to the JVM as playViewModel; Kotlin callers such as UnlockPurchaseHandler still call
     * getViewModel().
     */
    @JvmName("playViewModel")
    fun getViewModel() = viewModel

    fun getAdHelper() = adHelper

    override fun createViewBinding(): FragmentPlayletPlayBinding {
        return FragmentPlayletPlayBinding.inflate(layoutInflater)
    }

    // 观察网络状态变化
    private val networkListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        // Registered in initView and unregistered in onDestroyView, so these callbacks only fire
        // while the view exists.
        override fun onDisconnected() {
            // Losing the network sets the paused flag to true and pauses playback; reconnecting
            // reverses both. The collect state (hasLike) stays as the server gave it.
            paused = true
            adHelper?.pauseVideo()
        }

        // Resumes on any network type, including a null one.
        override fun onConnected(networkType: NetworkUtils.NetworkType?) {
            paused = false
            adHelper?.resume()
        }
    }


    // 广告被是否被暂停
    private var paused = true

    /**
     * Read-only view of paused for outside callers; it starts true until the first onResume.
     */
    fun isPaused() = paused

    /**
     * Order here: click and Compose content first, then the network listener and LiveData
     * observers, and only after that the config and page-data requests, so observers are in place
     * before the requests' results arrive.
     */
    override fun initView() {
        super.initView()
        activity?.let { setStatusBarDarkFont(it, false) }
        viewBinding.clickView.setOnClickListener {
            hideOverlay()
        }
        // Both composables share one setContent; ShowDialog is emitted after the content, so its
        // dialogs compose on top.
        viewBinding.composeView.setContent {
            CreateContentUI()
            ShowDialog()
        }
        viewBinding.bottomView.setContent {
            // The panel is only composed once an item exists; each field falls back to an empty
            // string or 0.
            if (viewModel.getCurrentItem() != null) {
                EpisodeInfoPanel(
                    viewModel.getCurrentItem()?.playletName ?: "",
                    viewModel.getCurrentItem()?.lookViewStr ?: "",
                    viewModel.getCurrentItem()?.briefIntroduction ?: "",
                    viewModel.getViewIndex(),
                    viewModel.getCurrentItem()?.episodes ?: 0,
                    viewModel.getTicketNum(),
                    price = viewModel.getRechargeBean()?.price ?: "",
                    onSelect = { adHelper?.playEpisode(it) },
                    onUnlock = { showRechargeDialog() },
                    onClose = { hideOverlay() }
                )
            }
        }
        // 检测网络状态
        NetworkUtils.registerNetworkStatusChangedListener(networkListener)

        // On each like update the player refreshes, and if the ticket count is below the current
        // episode index it jumps back; for example ticketNum 3 with viewIndex 5 calls
        // playEpisode(3).
        viewModel.getLikeLiveData().observe(this) {
            adHelper?.refresh()
            if (viewModel.getTicketNum() < viewModel.getViewIndex()) {
                adHelper?.playEpisode(viewModel.getTicketNum())
            }
        }
        // 监听剧表变化
        viewModel.getItemLiveData().observe(this) {
            // A null item marks unlock as pending, which makes CreateContentUI draw EmptyView; no
            // player is created.
            if (it == null) {
                viewModel.setUnlockPending(true)
                return@observe
            }
            viewModel.setUnlockPending(false)
            //确定集序号
            val ticketNum = if (viewModel.getPlayNextLiveData().value == true) {
                if ((it.viewIndex ?: 1) + 1 <= (it.episodes ?: 0)) {
                    (it.viewIndex ?: 1) + 1
                } else {
                    1
                }
            } else {
                it.viewIndex ?: 1
            }
            // Without an attached context no request is built and the old player is kept.
            val context = context ?: return@observe
            LoadRequest(context).apply {
                setPlayletId((it.playletInfoId ?: 0L))
                setThirdPlayletId((it.thirdPlayletId ?: ""))
                setEpisode((ticketNum))
                // Play-next starts the chosen episode from 0; otherwise playback resumes at the
                // stored viewTime, or 0 when that is null.
                setStartTime(if (viewModel.getPlayNextLiveData().value == true) {
                    0L
                } else {
                    it.viewTime ?: 0L
                })
                setChannel(AdType.ChuanShanJia.code())
                // The old player is released before the new one is created so only one is live;
                // the release runs even if creation then yields null.
                adHelper?.release(viewLifecycleOwner)
                // If getInstance() returns null the safe call yields null and adHelper is cleared,
                // leaving no player.
                adHelper = DramaPlayerHost.getInstance()
                    ?.createPlayer(
                        viewLifecycleOwner,
                        this,
                        object : PlayerEventListener(
                            fragment = this@PlayLetPlayFragment,
                            fm = childFragmentManager,
                            container = viewBinding.frameLayout
                        ) {}) as AchieveContract?
            }
        }
        // Any payload on this event only shows a failure toast.
        LiveEventBus.get(
            "video_advert_failed", Any::class.java
        ).observe(this) {
            ToastUtils.show("视频加载失败")
        }
        LiveEventBus.get(
            "video_advert_finished", Any::class.java
        ).observe(this) {
            // Only payload 100020 unlocks; it is the same code ShowDialog passes to
            // showRewardVideo. ticketNum is read before unlockAfterAd, so the episode played is
            // the one at the time the event arrived.
            if (it == 100020) {
                val ticketNum = viewModel.getTicketNum()
                viewModel.unlockAfterAd {
                    adHelper?.playEpisode(ticketNum)
                }
            }
        }
        AdUtils.checkAndShowAd(activity, 501, true, true)
        viewModel.requestConfig()
        viewModel.requestPageData()
    }

    override fun initData() {
        super.initData()
        viewModel.loadPlayletInfo(true)
    }

    /**
     * The helper is released before the base teardown runs, and the animator is cancelled so its
     * update listener stops touching the binding.
     */
    override fun onDestroyView() {
        adHelper?.release(viewLifecycleOwner)
        super.onDestroyView()
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
        scaleAnimator?.cancel()
    }

    /**
     * paused is set before the base call and the video is paused after it.
     */
    override fun onPause() {
        paused = true
        super.onPause()
        adHelper?.pauseVideo()
    }

    /**
     * Playback only resumes when connected; otherwise onConnected resumes it later.
     */
    override fun onResume() {
        super.onResume()
        paused = false
        if (NetworkUtils.isConnected()) {
            adHelper?.resume()
        }
        // autoRefresh is a one-shot flag cleared at once, so only the first resume after it is set
        // triggers the delayed refresh.
        if (AppConfig.autoRefresh) {
            AppConfig.autoRefresh = false
            loadingDialog?.show()
            // lifecycleScope cancels this block if the fragment is destroyed during the 2-second
            // wait; the loading dialog is dismissed right after refreshUserInfo is called, and
            // hideOverlay runs in that call's callback.
            lifecycleScope.launch {
                delay(2000)
                viewModel.refreshUserInfo {
                    hideOverlay()
                }
                loadingDialog?.dismiss()
            }
        }
    }


    /**
     * type 1 maps to WEI_PAY, 2 to ALI_PAY and anything else to UN_KNOW, with status PRE. paused
     * is set true here and set false again in onResume.
     */
    fun startPay(type: Int, wxPay: WxPay, fh: () -> Unit) {
        paused = true
        val ly = PayRequest(
            wxPay = wxPay,
            payType = when (type) {
                //微信
                1 -> PayType.WEI_PAY
                //支付宝
                2 -> PayType.ALI_PAY
                else -> PayType.UN_KNOW
            },
            payStatus = PayMode.PRE
        )
        // Success runs fh (which closes the pay dialog) and then collapses the overlay; cancel and
        // error only show a toast, posted 800 ms later on frameLayout.
        PayVM.pay(viewLifecycleOwner, ly, onSuccess = {
            fh()
            hideOverlay()
        }, onCancel = {
            viewBinding.frameLayout.postDelayed({
                ToastUtils.show("取消支付")
            }, 800)
        }, onError = {
            viewBinding.frameLayout.postDelayed({
                ToastUtils.show("支付失败")
            }, 800)
        })
    }

    /**
     * The dialog shows the recharge price, the drama name and its episode count; confirm asks
     * allBuyPay for the WxPay data and hands it to startPay, so the dialog is dismissed only on a
     * successful payment.
     */
    fun showRechargeDialog() {
        ShowPayDialog(
            price = viewModel.getRechargeBean()?.price ?: "",
            text = "《${viewModel.getCurrentItem()?.playletName ?: ""}》",
            hint = "解锁全部${viewModel.getCurrentItem()?.episodes ?: 0}集",
            confirm = { type, showPayDialog ->
                viewModel.allBuyPay(type) {
                    startPay(type, it) {
                        showPayDialog.dismiss()
                    }
                }
            }).show(childFragmentManager)
    }

    /**
     * Any running animation is cancelled first so the two directions never fight; the player
     * shrinks from 1.0 to 0.5 over 300 ms, and clickView becomes visible so a tap outside calls
     * hideOverlay.
     */
    private fun showOverlay() {
        viewModel.setOverlayShown(true)
        scaleAnimator?.cancel()
        scaleAnimator =
            ValueAnimator.ofFloat(1.0f, 0.5f).apply {
                duration = 300
                interpolator = AccelerateInterpolator()
                addUpdateListener {
                    applyShowAnimation(it)
                }
                start()
            }
        viewBinding.clickView.visibility = View.VISIBLE
    }

    /**
     * Mirror of showOverlay: scale runs 0.5 back to 1.0 and clickView is removed from layout.
     */
    fun hideOverlay() {
        viewModel.setOverlayShown(false)
        scaleAnimator?.cancel()
        scaleAnimator =
            ValueAnimator.ofFloat(0.5f, 1.0f).apply {
                duration = 300
                interpolator =
                    AccelerateInterpolator()
                addUpdateListener {
                    applyShowAnimation(it)
                }
                start()
            }
        viewBinding.clickView.visibility = View.GONE
    }


    /**
     * Shared by showOverlay and hideOverlay; only one animation exists at a time, and
     * onDestroyView cancels it.
     */
    private var scaleAnimator: ValueAnimator? = null

    /**
     * At scale 0.5 a 1000 px frameLayout moves up 250 px (half the height it loses), and a 400 px
     * bottomView moves up 400 px (1 - 0.5 = 0.5, times 2); at 1.0 both offsets are 0. Any error
     * while setting the values is swallowed.
     */
    private fun applyShowAnimation(animator: ValueAnimator) {
        val scale = animator.animatedValue as Float
        try {
            viewBinding.frameLayout.scaleX = scale
            viewBinding.frameLayout.scaleY = scale
            viewBinding.frameLayout.translationY =
                -(viewBinding.frameLayout.height * (1 - scale) / 2)
            viewBinding.bottomView.translationY = -(viewBinding.bottomView.height * (1 - scale) * 2)
        } catch (_: Throwable) {
        }
    }


    /**
     * The three dialogs depend on independent flags, so more than one can be composed in the same
     * pass.
     */
    @Composable
    private fun ShowDialog() {
        viewModel.run {
            // The episode range is the next two after the ticket count: ticketNum 3 shows "4-5集".
            // The first button plays the ticket episode when there is no default recharge and
            // otherwise opens the buy confirmation; the second opens the VIP center and reloads
            // page data on return; the third starts a reward video.
            if (isPayPopupShown()) {
                AdUnlockDialog(
                    "《${getCurrentItem()?.playletName ?: ""}》",
                    "${getTicketNum() + 1}-${getTicketNum() + 2}集",
                    {
                        setPayPopupShown(false)
                        if (getDefaultRecharge() == null) {
                            adHelper?.playEpisode(getTicketNum())
                        } else {
                            setBuyDialogShown(true)
                        }
                    },
                    {
                        setPayPopupShown(false)
                        LifeVipCenterActivity.start(context, onResult = {
                            requestPageData()
                        })
                    },
                    {
                        // The reward video carries the current playletInfoId (0 when there is no
                        // item) as JSON, e.g. {"playletInfoId":123}.
                        val map = mutableMapOf<String, Any>().apply {
                            put("playletInfoId", getCurrentItem()?.playletInfoId ?: 0L)
                        }
                        AdUtils.showRewardVideo(activity, 100020, 129, map.toJson())
                    }
                )
            }
            // Same first two branches as the ad dialog, but the third closes this dialog and opens
            // the full-purchase recharge dialog.
            if (isAllBuyShown()) {
                PayUnlockDialog(
                    "《${getCurrentItem()?.playletName ?: ""}》",
                    "第${getViewIndex()}集",
                    getRechargeBean()?.price ?: "",
                    {
                        setAllBuyShown(false)
                        if (getDefaultRecharge() == null) {
                            adHelper?.playEpisode(getTicketNum())
                        } else {
                            setBuyDialogShown(true)
                        }
                    },
                    {
                        setAllBuyShown(false)
                        LifeVipCenterActivity.start(context, onResult = {
                            requestPageData()
                        })
                    },
                    {
                        setAllBuyShown(false)
                        showRechargeDialog()
                    }
                )
            }
            // Both conditions are needed: if the flag is set while getDefaultRecharge() is null,
            // nothing is drawn and the flag stays set.
            if (isBuyDialogShown() && getDefaultRecharge() != null) {
                BuyConfirmDialog(
                    getDefaultRecharge()?.price ?: "",
                    {
                        setBuyDialogShown(false)
                        adHelper?.playEpisode(getTicketNum())
                    },
                    {
                        // This path plays only after refreshed user info arrives; the first button
                        // plays at once.
                        setBuyDialogShown(false)
                        refreshUserInfo {
                            adHelper?.playEpisode(getTicketNum())
                        }
                    }
                )
            }
        }

    }

    @Composable
    @Preview
    private fun CreateContentUI() {
        // While the overlay is shown no controls are drawn at all; the bottom EpisodeInfoPanel
        // takes over.
        if (viewModel.isOverlayShown()) {
            return
        }
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // hasLike picks both the icon and the label; a tap calls viewModel.add().
            val hasLike = viewModel.getHasLike()
            Column(
                modifier = Modifier
                    .padding(end = 13.dp, bottom = 166.dp)
                    .align(Alignment.BottomEnd)
                    .click { viewModel.add() },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                DrawableImage(
                    Modifier.size(36.dp),
                    if (hasLike) {
                        R.drawable.ic_playlet_play_collect_add
                    } else {
                        R.drawable.ic_playlet_play_collect
                    }
                )
                Text(
                    text = if (hasLike) "已追" else "追剧",
                    modifier = Modifier.padding(top = 4.dp),
                    fontSize = 13.sp,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                )
            }
            Column(
                modifier = Modifier
                    .padding(end = 13.dp, bottom = 93.dp)
                    .align(Alignment.BottomEnd)
                    .click {
                        // The share dialog is hosted by the child fragment manager and reports
                        // back through ShareResultAction bound to this fragment.
                        ShareDialog(ShareResultAction(this@PlayLetPlayFragment)).show(childFragmentManager)
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                DrawableImage(Modifier.size(36.dp), R.drawable.ic_playlet_play_share)
                Text(
                    text = "分享",
                    modifier = Modifier.padding(top = 4.dp),
                    fontSize = 13.sp,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                )
            }
            // Outer padding sets the bar's margins, the translucent rounded background is drawn
            // next, and the inner 10 dp pads its content; a tap opens the overlay.
            Row(
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp, bottom = 14.dp)
                    .fillMaxWidth()
                    .background(Color(0x4DFFFFFF), RoundedCornerShape(21.dp))
                    .padding(10.dp)
                    .align(Alignment.BottomCenter)
                    .click { showOverlay() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                DrawableImage(Modifier.size(21.dp, 21.dp), R.drawable.ic_playlet_play_hj_white)
                Text(
                    text = viewModel.getCurrentItem()?.playletName ?: "",
                    modifier = Modifier.padding(start = 4.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = "更新至${viewModel.getCurrentItem()?.episodes ?: 0}集",
                    modifier = Modifier.padding(start = 8.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                )
                // The weighted spacer pushes the episode number and arrow to the bar's right end.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = "第${viewModel.getViewIndex()}集",
                    modifier = Modifier.padding(start = 4.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
                DrawableImage(
                    Modifier
                        .padding(start = 5.dp)
                        .size(13.dp, 8.dp),
                    R.drawable.ic_playlet_play_up
                )
            }
            // The loading view is non-cancelable, so it stays until isShowLoading() turns false.
            if (viewModel.isShowLoading()) {
                LoadingView(cancelable = false)
            }
            if (viewModel.isUnlockPending()) {
                // The empty view's callback posts an event with 0 and closes the host activity.
                EmptyView {
                    postEvent("NOTIFY_CHANGE_THEATER", 0)
                    activity?.finish()
                }
            }
            // A 94 dp gradient from translucent black to transparent is drawn at the top, after
            // the earlier children and before the back icon and title, so it lies behind those
            // two.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(94.dp)
                    .background(Brush.verticalGradient(listOf(Color(0x99000000), Color(0))))
            )
            Image(
                painter = painterResource(R.drawable.back),
                contentDescription = "back",
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(15.dp)
                    .click { activity?.finish() },
                colorFilter = ColorFilter.tint(Color.White)
            )
            // The centered title repeats the current episode index below the status bar.
            AppText(
                "第${viewModel.getViewIndex()}集",
                Modifier
                    .statusBarsPadding()
                    .padding(top = 15.dp)
                    .align(Alignment.TopCenter),
                fontSize = 15.sp
            )
        }
    }
}
