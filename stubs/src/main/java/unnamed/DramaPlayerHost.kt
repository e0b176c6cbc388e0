// Stand-in for the drama-player SDK's event host (the listener a player reports to; the SDK would
// put its video page into [container] through [fragmentManager]), which no registry serves. The
// callbacks do nothing unless the app overrides them.
package unnamed

import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager

open class DramaPlayerHost(
    val fragmentManager: FragmentManager,
    val container: FrameLayout,
    val scene: Int,
) {
    open fun onError(code: Int, msg: String) {}
    open fun onEpisodeChange(currentIndex: Int, code: Boolean) {}

    /** True holds the player before [currentIndex] plays (a locked episode). */
    open fun isBlock(currentIndex: Int): Boolean = false
    open fun onDurationChange(currentDuration: Long) {}
    open fun onLoadStart() {}
    open fun onLoadFinish() {}
    open fun onVideoPlay(currentIndex: Int, currentDuration: Long, totalDuration: Long, totalIndex: Int, totalPlayTime: Long) {}
    open fun onVideoPause(currentIndex: Int, currentDuration: Long, totalDuration: Long, totalIndex: Int, totalPlayTime: Long) {}
    open fun onVideoContinue(currentIndex: Int, currentDuration: Long, totalDuration: Long, totalIndex: Int, totalPlayTime: Long) {}
    open fun onVideoComplete(currentIndex: Int, totalDuration: Long, totalIndex: Int, totalPlayTime: Long) {}
    open fun onVideoStop(totalDuration: Long, totalIndex: Int, totalPlayTime: Long) {}
    open fun onAllComplete(totalDuration: Long, totalIndex: Int, totalPlayTime: Long) {}
    open fun onIndexStateChange(index: Int, enabled: Boolean) {}
    open fun onProgress(index: Int, currentDuration: Long, totalDuration: Long) {}
    open fun onReady() {}

    /** Episode [index] was chosen; true means the host has taken it over and the player holds it until told to go on. */
    open fun onIndexSelected(index: Int): Boolean = false
    open fun onRelease() {}

    companion object {
        /** The player factory (the same as [DramaPlayerManager.getInstance]). */
        fun getInstance(): DramaPlayerManager? = DramaPlayerManager.getInstance()
    }
}
