// Stand-in for the drama-player SDK's player handle, which no registry serves.
package unnamed

import androidx.lifecycle.LifecycleOwner

interface AchieveContract {
    /** Starts (or goes on with) the requested episode. */
    fun play()

    /** Pauses the episode being played. */
    fun pauseVideo()

    /** Stops for good; nothing more is reported after this. */
    fun release(owner: LifecycleOwner)
}
