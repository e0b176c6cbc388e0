package com.zendelia.main.playlet.fragment

import android.util.Log
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.zendelia.base.utils.AdUtils as RedPacketRouter
import com.zendelia.main.databinding.FragmentPlayletPlayBinding
import unnamed.DramaPlayerHost

/**
 * 播放器事件监听器。
 *
 * 处理视频播放进度、完成、暂停等事件。
 *
 * @param fragment 所属的 Fragment
 * @param manager FragmentManager
 * @param layout 传给父类的 FrameLayout
 */
class PlayerEventListener(
    private val fragment: PlayLetPlayFragment,
    manager: FragmentManager,
    layout: FrameLayout,
) : DramaPlayerHost(manager, layout, 0) {

    /**
     * Set again on every onVideoPlay and cleared after the first report, so updateSuccessView
     * fires at most once per play start.
     */
    private var needsSeek = false // 本集开始播放后，播放满 5 秒时是否待上报
    private var lastDuration = 0L // 最近一次回调的播放时长
    /**
     * -1 means no episode is waiting to be recorded.
     */
    private var pendingIndex = -1 // 已开始播放、待记录的集数索引

    /**
     * 暂停时显示广告。
     *
     * @param fragment PlayLetPlayFragment 实例
     * @param currentIndex 当前集数索引
     */
    private fun showTableAdOnPause(fragment: PlayLetPlayFragment, currentIndex: Int) {
        // This runs 500 ms after the pause. It is skipped if the fragment paused meanwhile or the
        // user moved to another episode.
        if (fragment.isPaused() || currentIndex != fragment.getViewModel().viewIndex) return
        // ShowRewardAdAction is the callback, which requests the same 501 slot once more.
        RedPacketRouter.showTableAd(fragment.activity, 501, showLoading = true, callback = ShowRewardAdAction(fragment))
        Log.d("video===>", "onVideoPause=> getTableAd")
    }

    /**
     * 开始播放回调。
     *
     * @param currentIndex 当前集数索引
     * @param currentDuration 当前播放时长
     * @param totalDuration 总时长
     * @param totalIndex 总集数
     * @param totalPlayTime 总播放时间
     */
    override fun onVideoPlay(currentIndex: Int, currentDuration: Long, totalDuration: Long, totalIndex: Int, totalPlayTime: Long) {
        super.onVideoPlay(currentIndex, currentDuration, totalDuration, totalIndex, totalPlayTime)
        // Nothing after super runs while the activity is finishing, so no flag, bury or pending
        // state is set.
        if (fragment.activity?.isFinishing == true) return
        Log.d("video===>","onVideoPlay=> currentIndex:$currentIndex currentDuration:$currentDuration totalDuration:$totalDuration totalIndex:$totalIndex totalPlayTime:$totalPlayTime")
        // The screen stays on only while playing. Pause clears the flag and continue sets it
        // again.
        fragment.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        fragment.getViewModel().bury()
        needsSeek = true
        // Recorded later by onIndexSelected when the user switches episodes.
        pendingIndex = currentIndex
    }

    override fun onError(code: Int, message: String) { }

    override fun onAllComplete(totalDuration: Long, totalIndex: Int, totalPlayTime: Long) {
        super.onAllComplete(totalDuration, totalIndex, totalPlayTime)
        // After the last episode completes, the helper is moved back to index 1.
        fragment.getAdHelper()?.setIndex(1)
    }

    /**
     * 暂停播放回调。
     *
     * @param currentIndex 当前集数索引
     * @param currentDuration 当前播放时长
     * @param totalDuration 总时长
     * @param totalIndex 总集数
     * @param totalPlayTime 总播放时间
     */
    override fun onVideoPause(currentIndex: Int, currentDuration: Long, totalDuration: Long, totalIndex: Int, totalPlayTime: Long) {
        super.onVideoPause(currentIndex, currentDuration, totalDuration, totalIndex, totalPlayTime)
        Log.d("video===>","onVideoPause=> currentIndex:$currentIndex currentDuration:$currentDuration totalDuration:$totalDuration totalIndex:$totalIndex totalPlayTime:$totalPlayTime")
        fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val layout = (fragment.getBinding() as FragmentPlayletPlayBinding).frameLayout
        // The ad check is posted through the layout, so it is re-evaluated after the delay rather
        // than now.
        layout.postDelayed({ showTableAdOnPause(fragment, currentIndex) }, 500)
        // This records lastDuration from the latest onDurationChange, not the currentDuration
        // argument. pendingIndex is left set, so this episode can be recorded again on selection.
        fragment.getViewModel().viewAddRecord(currentIndex, lastDuration)
    }


    /**
     * 继续播放回调。
     *
     * @param currentIndex 当前集数索引
     * @param currentDuration 当前播放时长
     * @param totalDuration 总时长
     * @param totalIndex 总集数
     * @param totalPlayTime 总播放时间
     */
    override fun onVideoContinue(
        currentIndex: Int, currentDuration: Long, totalDuration: Long, totalIndex: Int, totalPlayTime: Long
    ) {
        super.onVideoContinue(currentIndex, currentDuration, totalDuration, totalIndex, totalPlayTime)
        Log.d("video===>", "onVideoContinue=> currentIndex:$currentIndex currentDuration:$currentDuration totalDuration:$totalDuration totalIndex:$totalIndex totalPlayTime:$totalPlayTime")
        fragment.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onIndexStateChange(index: Int, enabled: Boolean) { }

    /**
     * 当前集播放完成回调。
     *
     * @param currentIndex 当前集数索引
     * @param totalDuration 总时长
     * @param totalIndex 总集数
     * @param totalPlayTime 总播放时间
     */
    override fun onVideoComplete(
        currentIndex: Int,
        totalDuration: Long,
        totalIndex: Int,
        totalPlayTime: Long,
    ) {
        super.onVideoComplete(currentIndex, totalDuration, totalIndex, totalPlayTime)
        Log.d("video===>","onVideoComplete=> currentIndex:$currentIndex totalDuration:$totalDuration totalIndex:$totalIndex totalPlayTime:$totalPlayTime")
        // Same recording as pause, with the duration from the last onDurationChange.
        fragment.getViewModel().viewAddRecord(currentIndex, lastDuration)
    }

    /**
     * 播放时长变化回调。
     *
     * @param currentDuration 当前播放时长
     */
    override fun onDurationChange(currentDuration: Long) {
        super.onDurationChange(currentDuration)
        lastDuration = currentDuration
        // The threshold is in milliseconds. For example, 4999 does not report and 5000 does, once
        // only. The report uses viewIndex, not the index that started playing.
        if (currentDuration >= 5000 && needsSeek) {
            fragment.getViewModel().updateSuccessView(fragment.getViewModel().viewIndex)
            needsSeek = false
        }
        Log.d("video====>", "onDurationChange=> currentDuration:$currentDuration")
    }

    override fun onProgress(index: Int, currentDuration: Long, totalDuration: Long) {
        super.onProgress(index, currentDuration, totalDuration)
    }

    override fun onReady() { }

    override fun onIndexSelected(index: Int): Boolean {
        // While any pay or buy dialog is showing, selection is swallowed and viewIndex stays
        // unchanged. ResetPayStateAction clears isAllBuyShown.
        if (fragment.getViewModel().isPayPopupShown || fragment.getViewModel().isBuyDialogShown || fragment.getViewModel().isAllBuyShown) {
            return true
        }
        fragment.getViewModel().updateViewIndex(index)
        fragment.getViewModel().canShowVideo()
        // This records the previously started episode with the last known duration, then clears it
        // so it is not recorded twice here.
        if (pendingIndex != -1) {
            fragment.getViewModel().viewAddRecord(pendingIndex, lastDuration)
            pendingIndex = -1
        }
        // Both paths return true.
        return true
    }

    override fun onRelease() { }
}
