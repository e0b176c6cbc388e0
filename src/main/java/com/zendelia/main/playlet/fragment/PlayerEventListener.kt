/*
 * Receives a drama player's callbacks and turns them into view records, play reports, screen-on
 * flags and ad checks for one of two screens. The HandpickFragment constructor fills handpick and
 * item with scene 1; the PlayLetPlayFragment constructor fills play with scene 0. Each acting
 * callback tests play first and returns from the play-page branch, so the forcing handpick getters
 * run only in handpick mode. State flows between callbacks: onVideoPlay arms a one-shot report,
 * and onDurationChange stores lastDuration and sends that report once 5000 is reached. Pause,
 * completion, block checks and index selection then record the episode with lastDuration.
 */
package com.zendelia.main.playlet.fragment

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.zendelia.base.utils.AdUtils
import com.zendelia.main.databinding.FragmentPlayletPlayBinding
import com.zendelia.main.playlet.activity.PlayLetPlayActivity
import com.zendelia.main.playlet.entities.PlayLetItemBean
import unnamed.DramaPlayerHost

/**
 * One instance per created player. bean stays the item the player was built for, even if the view
 * model's info changes later.
 *
 * 播放器事件监听器。处理视频播放进度、完成、暂停等事件。Made with the second constructor it serves the
 * play page (PlayLetPlayFragment); the callbacks then take the play-page branch.
 */
open class PlayerEventListener private constructor(
    private val handpick: HandpickFragment?,
    private val item: PlayLetItemBean?,
    private val play: PlayLetPlayFragment?,
    manager: FragmentManager,
    layout: FrameLayout,
    scene: Int,
) : DramaPlayerHost(manager, layout, scene) {
    /**
     * Handpick mode: handpick and item are both set, so the forcing getters below succeed.
     */
    constructor(fragment: HandpickFragment, bean: PlayLetItemBean, manager: FragmentManager, layout: FrameLayout) :
        this(fragment, bean, null, manager, layout, 1)

    /**
     * @param fragment 所属的 Fragment
     * @param fm FragmentManager
     * @param container 传给父类的 FrameLayout
     */
    constructor(fragment: PlayLetPlayFragment, fm: FragmentManager, container: FrameLayout) :
        this(null, null, fragment, fm, container, 0)

    /**
     * These throw in play-page mode, where handpick and item are null. Every use comes after a
     * play check that returns.
     */
    private val fragment: HandpickFragment get() = handpick!!
    private val bean: PlayLetItemBean get() = item!!

    private var needsSeek = false // 本集开始播放后，播放满 5 秒时是否待上报
    private var pendingIndex = -1 // 已开始播放、待记录的集数索引

    /**
     * 暂停时显示广告。
     *
     * @param fragment PlayLetPlayFragment 实例
     * @param currentIndex 当前集数索引
     */
    private fun showTableAdOnPause(fragment: PlayLetPlayFragment, currentIndex: Int) {
        // The 500 ms delay before this call lets the check skip the ad when the page was paused or
        // the viewer moved to another episode in the meantime.
        if (fragment.isPaused() || currentIndex != fragment.getViewModel().getViewIndex()) return
        AdUtils.checkAndShowAd(fragment.activity, 501, needAd = true, onDone = ShowRewardAdAction(fragment))
        Log.d("video===>", "onVideoPause=> getTableAd")
    }
    /**
     * The handpick-mode episode whose view is not yet recorded, or -1 when there is none.
     * onVideoPlay sets it; isBlock records it and resets it. The callback parameters share this
     * name, so the property is reached through this.
     */
    private var currentIndex = -1
    /**
     * The latest position from onDurationChange, sent with every view record in both modes. It is
     * never reset, so a record uses whatever the most recent tick reported.
     */
    private var lastDuration:Long=0
    /**
     * The handpick counterpart of needsSeek: armed by onVideoPlay and cleared after the first tick
     * at or past 5000.
     */
    private var pendingDurationReport: Boolean = false

    /**
     * Errors and episode changes are ignored in both modes.
     */
    override fun onError(code: Int, msg: String) {

    }


    override fun onEpisodeChange(currentIndex: Int, code: Boolean) {

    }

    /**
     * Play mode answers with the play page's pause state and records nothing. Handpick mode first
     * flushes the pending view record, at most once per play because currentIndex drops back to
     * -1. It then answers with fragment.isPaused.
     */
    override fun isBlock(currentIndex: Int): Boolean {
        Log.d("video===>", "isBlock=> currentIndex:$currentIndex")
        play?.let { return it.isPaused() }
        if (this.currentIndex != -1) {

            fragment.handpickViewModel.addViewRecord(this.currentIndex,lastDuration )

            this.currentIndex = -1
        }
        return fragment.isPaused
    }

    /**
     * Example: after onVideoPlay, a tick at 3000 does nothing, and the tick at 5000 sends one
     * success report and clears the flag. Later ticks only update lastDuration. The play page
     * reports its view model's current index; handpick reports the bean's id and viewIndex, not
     * the player's index.
     */
    override fun onDurationChange(currentDuration: Long) {
        super.onDurationChange(currentDuration)
        play?.let { fragment ->
            lastDuration = currentDuration
            if (currentDuration >= 5000 && needsSeek) {
                fragment.getViewModel().updateSuccessView(fragment.getViewModel().getViewIndex())
                needsSeek = false
            }
            Log.d("video====>", "onDurationChange=> currentDuration:$currentDuration")
            return
        }
        lastDuration=currentDuration
        if ((currentDuration >= 5000) && pendingDurationReport) {
            fragment.handpickViewModel.updateSuccessView(fragment.handpickViewModel.bean?.playletInfoId ?: 0L,fragment.handpickViewModel.bean?.viewIndex ?: 0)
            pendingDurationReport = false
        }
        Log.d("video====>", "onDurationChange=> currentDuration:$currentDuration")
    }

    override fun onLoadStart() {

    }

    override fun onLoadFinish() {

    }

    /**
     * Play mode only records the finished episode. Handpick mode opens the play page for this bean
     * when the fragment is still active and hosted by an Activity. It then marks the fragment
     * paused in every case, so a later onVideoPlay releases the player, and records the view.
     */
    override fun onVideoComplete(
        currentIndex: Int,
        totalDuration: Long,
        totalIndex: Int,
        totalPlayTime: Long
    ) {
        super.onVideoComplete(currentIndex, totalDuration, totalIndex, totalPlayTime)
        play?.let { fragment ->
            Log.d("video===>","onVideoComplete=> currentIndex:$currentIndex totalDuration:$totalDuration totalIndex:$totalIndex totalPlayTime:$totalPlayTime")
            fragment.getViewModel().viewAddRecord(currentIndex, lastDuration)
            return
        }
        Log.d(
            "video===>",
            "onVideoComplete=> currentIndex:$currentIndex totalDuration:$totalDuration totalIndex:$totalIndex totalPlayTime:$totalPlayTime"
        )
        if (!fragment.isPaused) {
            val context = fragment.context
            if (context is Activity) {
                PlayLetPlayActivity.startPlayLet(
                    context,
                    bean.playletInfoId ?: 0L,
                    true
                )
            }
        }
        fragment.isPaused = true
        Log.d("video===>", "isOnPause=> ${fragment.isPaused}===${fragment.handpickViewModel.bean?.playletName}")
        fragment.handpickViewModel.addViewRecord(currentIndex,lastDuration)
    }

    /**
     * Both modes keep the screen on while playback continues.
     */
    override fun onVideoContinue(
        currentIndex: Int,
        currentDuration: Long,
        totalDuration: Long,
        totalIndex: Int,
        totalPlayTime: Long
    ) {
        super.onVideoContinue(
            currentIndex,
            currentDuration,
            totalDuration,
            totalIndex,
            totalPlayTime
        )
        play?.let { fragment ->
            Log.d("video===>", "onVideoContinue=> currentIndex:$currentIndex currentDuration:$currentDuration totalDuration:$totalDuration totalIndex:$totalIndex totalPlayTime:$totalPlayTime")
            fragment.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            return
        }
        Log.d(

            "video===>",
            "onVideoContinue=> currentIndex:$currentIndex currentDuration:$currentDuration totalDuration:$totalDuration totalIndex:$totalIndex totalPlayTime:$totalPlayTime"
        )
        val context = fragment.context
        if (context is Activity) {
            context.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onVideoStop(
        totalDuration: Long,
        totalIndex: Int,
        totalPlayTime: Long
    ) {
        super.onVideoStop(totalDuration, totalIndex, totalPlayTime)
    }


    /**
     * A finishing Activity returns before any flag is armed. Play mode arms needsSeek and
     * pendingIndex after bury; handpick mode arms pendingDurationReport and currentIndex.
     */
    override fun onVideoPlay(
        currentIndex: Int,
        currentDuration: Long,
        totalDuration: Long,
        totalIndex: Int,
        totalPlayTime: Long
    ) {
        super.onVideoPlay(
            currentIndex,
            currentDuration,
            totalDuration,
            totalIndex,
            totalPlayTime
        )
        play?.let { fragment ->
            if (fragment.activity?.isFinishing == true) return
            Log.d("video===>","onVideoPlay=> currentIndex:$currentIndex currentDuration:$currentDuration totalDuration:$totalDuration totalIndex:$totalIndex totalPlayTime:$totalPlayTime")
            fragment.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            fragment.getViewModel().bury()
            needsSeek = true
            pendingIndex = currentIndex
            return
        }
        Log.d(
            "video===>",
            "onVideoPlay=> currentIndex:$currentIndex currentDuration:$currentDuration totalDuration:$totalDuration totalIndex:$totalIndex totalPlayTime:$totalPlayTime"
        )
        val context = fragment.context
        if (context is Activity) {
            if (context.isFinishing) {
                return
            }
            context.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // This runs when play starts while the fragment is paused, for example after onPause or
        // after totalLiveData moved away from startIndex. The lines below still run and arm the
        // report.
        if (fragment.isPaused) {
            fragment.releasePlayer()
        }
        pendingDurationReport = true
        fragment.handpickViewModel.bury(fragment.handpickViewModel.bean?.playletInfoId ?: 0L,fragment.handpickViewModel.bean?.viewIndex?:0)
        this.currentIndex = currentIndex
    }

    /**
     * Both modes clear the screen-on flag, schedule an ad check 500 ms later and record the view
     * at once. The delay lets the check see a lifecycle pause or an episode switch that followed.
     */
    override fun onVideoPause(
        currentIndex: Int,
        currentDuration: Long,
        totalDuration: Long,
        totalIndex: Int,
        totalPlayTime: Long
    ) {
        super.onVideoPause(
            currentIndex,
            currentDuration,
            totalDuration,
            totalIndex,
            totalPlayTime
        )
        play?.let { fragment ->
            Log.d("video===>","onVideoPause=> currentIndex:$currentIndex currentDuration:$currentDuration totalDuration:$totalDuration totalIndex:$totalIndex totalPlayTime:$totalPlayTime")
            fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            val layout = (fragment.getBinding() as FragmentPlayletPlayBinding).frameLayout
            layout.postDelayed({ showTableAdOnPause(fragment, currentIndex) }, 500)
            fragment.getViewModel().viewAddRecord(currentIndex, lastDuration)
            return
        }
        Log.d(
            "video===>",
            "onVideoPause=> currentIndex:$currentIndex currentDuration:$currentDuration totalDuration:$totalDuration totalIndex:$totalIndex totalPlayTime:$totalPlayTime"
        )

        val context = fragment.context
        if (context is Activity) {

            context.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            fragment.binding.frameLayout.postDelayed(
                {
                    resumeAfterPause(fragment,context)
                },
                500L
            )
        }

        fragment.handpickViewModel.addViewRecord(currentIndex,lastDuration)
    }

    override fun onAllComplete(totalDuration: Long, totalIndex: Int, totalPlayTime: Long) {
        super.onAllComplete(totalDuration, totalIndex, totalPlayTime)
        // Only the play page has an ad helper; in handpick mode this does nothing.
        play?.getAdHelper()?.setIndex(1)
    }

    override fun onIndexStateChange(index: Int, enabled: Boolean) { }

    override fun onProgress(index: Int, currentDuration: Long, totalDuration: Long) {
        super.onProgress(index, currentDuration, totalDuration)
    }

    override fun onReady() { }

    /**
     * Handpick mode defers to the base class. Play mode returns true without changing the index
     * while isPayPopupShown, isBuyDialogShown or isAllBuyShown holds. Otherwise it updates the
     * index, runs isCanShowVideo and ignores its result, and records the previously started
     * episode once.
     */
    override fun onIndexSelected(index: Int): Boolean {
        val fragment = play ?: return super.onIndexSelected(index)
        if (fragment.getViewModel().isPayPopupShown() || fragment.getViewModel().isBuyDialogShown() || fragment.getViewModel().isAllBuyShown()) {
            return true
        }
        fragment.getViewModel().updateViewIndex(index)
        fragment.getViewModel().isCanShowVideo()
        if (pendingIndex != -1) {
            fragment.getViewModel().viewAddRecord(pendingIndex, lastDuration)
            pendingIndex = -1
        }
        return true
    }

    override fun onRelease() { }

    companion object {
        /**
         * Shows the ad only if the fragment is still not paused 500 ms after the pause. Because
         * onPause sets isPaused before pausing the video, leaving the screen shows no ad. The cast
         * holds because onVideoPause posts this only for an Activity.
         */
        fun resumeAfterPause(fragment: HandpickFragment,context: Context){
                    if (!fragment.isPaused) {
                        AdUtils.checkAndShowAd(
                            context as Activity,
                            501,
                            needAd = true,
                            onDone = LoginRequestAction(context)
                        )
                        Log.d(

                            "video===>",
                            "onVideoPause=> getTableAd===${fragment.handpickViewModel.bean?.playletName}"
                        )
                    }
            }
        }

}
