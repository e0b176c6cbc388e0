package com.zendelia.main.playlet.fragment

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.zendelia.base.utils.AdUtils as RedPacketRouter
import com.zendelia.main.playlet.activity.PlayLetPlayActivity
import com.zendelia.main.playlet.entities.PlayLetItemBean
import unnamed.DramaPlayerHost

/**
 * One instance per created player. bean stays the item the player was built for, even if the view
 * model's info changes later.
 */
class PlayerEventListener(
    private val fragment: HandpickFragment,
    private val bean: PlayLetItemBean,
    manager: FragmentManager,
    layout: FrameLayout
) : DramaPlayerHost(manager, layout, 1) {
    /**
     * -1 means no episode has started since the last saved progress.
     */
    private var currentIndex = -1
    private var lastDuration:Long=0
    /**
     * Set on each onVideoPlay, so reportWatched fires at most once per play, the first time
     * currentDuration reaches 5000.
     */
    private var pendingDurationReport: Boolean = false

    override fun onError(code: Int, msg: String) {

    }


    override fun onEpisodeChange(currentIndex: Int, code: Boolean) {

    }

    /**
     * Saves the last played episode's progress once, then resets the marker. The return value
     * tells the player to hold exactly while the fragment is paused.
     */
    override fun isBlock(currentIndex: Int): Boolean {
        Log.d("video===>", "isBlock=> currentIndex:$currentIndex")
        if (this.currentIndex != -1) {

            fragment.handpickViewModel.addViewRecord(this.currentIndex,lastDuration )

            this.currentIndex = -1
        }
        return fragment.isPaused
    }

    override fun onDurationChange(currentDuration: Long) {
        super.onDurationChange(currentDuration)
        // Kept for the saveProgress calls in isBlock, onVideoComplete and onVideoPause.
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

    override fun onVideoComplete(
        currentIndex: Int,
        totalDuration: Long,
        totalIndex: Int,
        totalPlayTime: Long
    ) {
        super.onVideoComplete(currentIndex, totalDuration, totalIndex, totalPlayTime)
        Log.d(
            "video===>",
            "onVideoComplete=> currentIndex:$currentIndex totalDuration:$totalDuration totalIndex:$totalIndex totalPlayTime:$totalPlayTime"
        )
        // Moves on to the next episode only from an active page. Setting isPaused afterwards stops
        // a second completion from launching it again. Progress is saved either way.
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
        Log.d(
            "video===>",
            "onVideoPlay=> currentIndex:$currentIndex currentDuration:$currentDuration totalDuration:$totalDuration totalIndex:$totalIndex totalPlayTime:$totalPlayTime"
        )
        val context = fragment.context
        if (context is Activity) {
            // Returning here also skips the release, the play-start report and the currentIndex
            // update.
            if (context.isFinishing) {
                return
            }
            context.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // Drops the player at once if the page became inactive while loading. reportPlayStart
        // below still runs.
        if (fragment.isPaused) {
            fragment.releasePlayer()
        }
        pendingDurationReport = true
        fragment.handpickViewModel.bury(fragment.handpickViewModel.bean?.playletInfoId ?: 0L,fragment.handpickViewModel.bean?.viewIndex?:0)
        this.currentIndex = currentIndex
    }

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
        Log.d(
            "video===>",
            "onVideoPause=> currentIndex:$currentIndex currentDuration:$currentDuration totalDuration:$totalDuration totalIndex:$totalIndex totalPlayTime:$totalPlayTime"
        )

        // Lets the screen sleep during the pause. 500 later, resumeAfterPause shows the ad only if
        // isPaused is still false, meaning onPause, the index observer or completion did not cause
        // the pause.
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

    companion object {
        /**
         * context must be an Activity; onVideoPause only calls this after checking that.
         */
        fun resumeAfterPause(fragment: HandpickFragment,context: Context){
                    if (!fragment.isPaused) {
                        RedPacketRouter.showTableAd(
                            context as Activity,
                            501,
                            callback = LoginRequestAction(context)
                        )
                        Log.d(

                            "video===>",
                            "onVideoPause=> getTableAd===${fragment.handpickViewModel.bean?.playletName}"
                        )
                    }
            }
        }

}
