/*
 * Shows a small floating short-drama window that picks a random item from the view model's list,
 * plays it in flRoot at 133dp, and shows its name and introduction. Playback follows the host
 * lifecycle through PlayLetLifecycleObserver, once its playWindow and owner are set: ON_RESUME
 * resumes or starts playback, ON_PAUSE pauses and hides the window, and ON_DESTROY detaches the
 * observers and the network callback and releases the player. Identity and pay flow events cancel
 * or restart the view model's countdown. When a video finishes, the callback releases the player
 * and plays another random item.
 */
package com.zendelia.main.playlet.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.base.api.ILoginData
import com.zendelia.main.databinding.LayoutPlayLetWindowBakViewBinding
import com.zendelia.main.playlet.activity.PlayLetMainActivity
import com.zendelia.main.playlet.activity.PlayLetPlayActivity
import com.zendelia.main.playlet.entities.PlayLetItemBean
import unnamed.AchieveRequest
import unnamed.AchieveRequestImpl
import unnamed.BasePlayLetCallback
import app.core.DensityUtils
import unnamed.EventLogger
import annotation.IdentityFlowStatus
import unnamed.LiveBus
import annotation.PayFlowStatus
import unnamed.PlayLetPlatform
import unnamed.PlayLetPlayer
import unnamed.PlayLetSdk
import locator.ServiceLocator
import unnamed.SpKeys
import unnamed.SpUtils

class PlayLetWindowViewBak : FrameLayout {
    // Set by the owner of the window before playVideo: its countdown fills the item list that
    // playVideo picks from.
    var viewModel: PlayLetWindowViewModelBak? = null
    /**
     * Null means no video is loaded, so the next playVideo creates a player for a new random item;
     * otherwise playVideo resumes this one.
     */
    private var player: PlayLetPlayer? = null
    /**
     * openDetail reads the playlet id from this item; releasePlayer clears it.
     */
    private var playItem: PlayLetItemBean? = null
    /**
     * Stays non-null after the first playVideo, so the observers are attached only once;
     * resumeWhenReady and the callbacks use the latest owner.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Lets ON_RESUME call playVideo even when no player exists; only ON_DESTROY resets it.
     */
    private var resumePending = false
    private val binding = LayoutPlayLetWindowBakViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Makes the report event fire once per view, on the first playVideo that gets past the stored
     * flag check.
     */
    private var firstPlay = true

    private val networkCallback = object : NetworkUtils.b {
        // Resumes playback only for a logged-in user; when the user is logged out this does
        // nothing.
        override fun a(networkType: NetworkUtils.a) {
            LogUtils.d("PlayLetWindowView====>onConnected==isLogin==${ServiceLocator.getInstance().navigation(ILoginData::class.java)?.isLogin()}")
            if (ServiceLocator.getInstance().navigation(ILoginData::class.java)?.isLogin() == true) {
                resumeWhenReady()
            }
        }

        override fun onDisconnected() {
            // no-op
        }
    }

    private val identityFlowEvent by lazy { LiveBus.get<IdentityFlowStatus>("identityFlowStatus") }
    private val payFlowEvent by lazy { LiveBus.get<PayFlowStatus>("payFlowStatus") }
    private val identityFlowObserver by lazy { IdentityFlowObserver(this) }
    private val payFlowObserver by lazy { PayFlowObserver(this) }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * 停止并释放播放器
     */
    fun releasePlayer() {
        // Pauses before the reference is dropped; the player's views stay in flRoot until the next
        // new player or ON_DESTROY clears them.
        player?.pauseVideo()
        player = null
        playItem = null
    }

    /**
     * 跳转到短剧详情
     */
    fun openDetail() {
        // The main activity opens even with no current item; the click event and the detail screen
        // follow only while an item is set, with a null id sent as 0.
        PlayLetMainActivity.start(context, false)
        val item = playItem ?: return
        EventLogger.event("HOME_PLAYLET_WINDOW_CLICLK")
        PlayLetPlayActivity.startPlayLet(context, item.playletInfoId ?: 0L)
    }

    /**
     * 暂停播放
     *
     * 在生命周期暂停时调用
     */
    fun pausePlayback() {
        LogUtils.d("PlayLetWindowView====>pauseVideo====")
        player?.pauseVideo()
        // Hidden until playVideo passes its flag check and sets VISIBLE again.
        visibility = View.GONE
    }

    /**
     * 播放短剧窗口视频
     *
     * @param lifecycleOwner 绑定播放器生命周期
     */
    fun playVideo(lifecycleOwner: LifecycleOwner) {
        LogUtils.d("PlayLetWindowView====>playVideo====")
        // The first play binds the window to its owner: the flow observers and the network
        // callback start here, and the owner's ON_DESTROY removes them.
        if (this.lifecycleOwner == null) {
            identityFlowEvent.observeForever(identityFlowObserver)
            payFlowEvent.observeForever(payFlowObserver)
            NetworkUtils.e(networkCallback)
        }
        this.lifecycleOwner = lifecycleOwner
        // When the stored flag is true, this returns before the window is made visible, so it
        // keeps its current visibility.
        if (SpUtils.getBoolean(SpKeys.IS_SHOW_PLAY_LET_WINDOW, false)) {
            LogUtils.d("PlayLetWindowView====>IS_SHOW_PLAY_LET_WINDOW====true")
            return
        }
        if (firstPlay) {
            firstPlay = false
            EventLogger.report("10427")
        }
        visibility = View.VISIBLE
        // Local copy so the null check smart-casts.
        val p = player
        if (p == null) {
            val playitems = viewModel?.getPlayLetItems()?.value
            // With a null or empty list nothing loads, though the window is already visible.
            if (playitems.isNullOrEmpty()) {
                return
            }
            // Each item is equally likely, so a chained replay after completion can pick the same
            // item again.
            val itemBean = viewModel?.getPlayLetItems()?.value?.randomOrNull()
            itemBean?.let { item ->
                val request: AchieveRequest = AchieveRequestImpl(context)
                request.setPlayletInfoId(item.playletInfoId ?: 0L)
                request.setThirdPlayletId(item.thirdPlayletId ?: "")
                request.setPlatform(PlayLetPlatform.ChuanShanJia.code)
                playItem = item
                // Clears the previous player's views before the new one attaches.
                binding.flRoot.removeAllViews()
                binding.playLetName.text = item.playletName
                binding.desc.text = "短剧简介：${item.briefIntroduction ?: ""}"
                // If getInstance returns null, player stays null and the next playVideo tries to
                // create it again.
                player = PlayLetSdk.getInstance()?.createPlayer(
                    lifecycleOwner,
                    request,
                    PlayerCallback(this, lifecycleOwner, binding.flRoot, DensityUtils.dp2px(133))
                ) as PlayLetPlayer?
            }
        } else {
            // Resumes the same item; no new random pick happens.
            p.resumeVideo()
        }
    }

    /**
     * 标记待恢复播放，并在页面处于前台时立即播放
     */
    private fun resumeWhenReady() {
        // Before the first playVideo there is no owner, so network events are ignored.
        val owner = lifecycleOwner ?: return
        resumePending = true
        // If the owner is not in the foreground, the pending flag makes the next ON_RESUME play
        // instead.
        if (owner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            playVideo(owner)
        }
    }

    /**
     * Routes player events back to the window: a click opens the detail, an error releases the
     * player, and completion starts the next item.
     */
    private class PlayerCallback(
        private val playWindow: PlayLetWindowViewBak,
        private val owner: LifecycleOwner,
        layout: FrameLayout,
        size: Int
    ) : BasePlayLetCallback(layout, size, false, false, true) {

        override fun onClick() {
            super.onClick()
            playWindow.openDetail()
        }

        override fun onError(code: Int, errorMessage: String) {
            LogUtils.d("PlayLetWindowView====>onError====${errorMessage}===${code}")
            // After an error, the next ON_RESUME replays only when a resume is pending.
            playWindow.releasePlayer()
        }

        override fun onSuccess() {
            LogUtils.d("PlayLetWindowView====>onSuccess====")
        }

        override fun onStart() {
            LogUtils.d("PlayLetWindowView====>onStart====")
        }

        override fun onVideoComplete() {
            super.onVideoComplete()
            LogUtils.d("PlayLetWindowView====>onVideoComplete====")
            // Must run before playVideo: with the player still set, playVideo would resume the
            // finished video instead of picking a new item.
            playWindow.releasePlayer()
            playWindow.playVideo(owner)
        }

        override fun onVideoContinue() {
            super.onVideoContinue()
            LogUtils.d("PlayLetWindowView====>onVideoContinue====")
        }

        override fun onVideoPause() {
            super.onVideoPause()
            LogUtils.d("PlayLetWindowView====>onVideoPause====")
        }

        override fun onVideoPlay() {
            super.onVideoPlay()
            LogUtils.d("PlayLetWindowView====>onVideoPlay====")
        }
    }

    /**
     * A started flow stops the countdown; completing or interrupting it starts the countdown
     * again.
     */
    private class IdentityFlowObserver(private val view: PlayLetWindowViewBak) : Observer<IdentityFlowStatus> {
        override fun onChanged(it: IdentityFlowStatus) {
            when (it) {
                IdentityFlowStatus.Start -> view.viewModel?.cancelCutDown()
                IdentityFlowStatus.Complete, IdentityFlowStatus.Interrupt -> view.viewModel?.startCutDownShowDialog()
                else -> {}
            }
        }
    }


    private class PayFlowObserver(private val view: PlayLetWindowViewBak) : Observer<PayFlowStatus> {
        override fun onChanged(it: PayFlowStatus) {
            when (it) {
                PayFlowStatus.Start -> view.viewModel?.cancelCutDown()
                PayFlowStatus.Complete, PayFlowStatus.Interrupt -> view.viewModel?.startCutDownShowDialog()
                else -> {}
            }
        }
    }


    class PlayLetLifecycleObserver : LifecycleEventObserver {
        lateinit var playWindow: PlayLetWindowViewBak
        lateinit var owner: LifecycleOwner

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // Does nothing before the first play unless a network resume is pending.
                    if (playWindow.player != null || playWindow.resumePending) {
                        playWindow.playVideo(owner)
                    }
                }
                Lifecycle.Event.ON_PAUSE -> playWindow.pausePlayback()
                Lifecycle.Event.ON_DESTROY -> {
                    // The lazy observers are the same instances attached in playVideo, so these
                    // calls detach them.
                    playWindow.identityFlowEvent.removeObserver(playWindow.identityFlowObserver)
                    playWindow.payFlowEvent.removeObserver(playWindow.payFlowObserver)
                    NetworkUtils.f(playWindow.networkCallback)
                    playWindow.releasePlayer()
                    playWindow.binding.flRoot.removeAllViews()
                    playWindow.resumePending = false
                }
                else -> {}
            }
        }
    }

}
