// Stand-in for the drama-player SDK's player handle, which no registry serves.
package unnamed

import androidx.lifecycle.LifecycleOwner

interface AchieveContract {
    /** Starts (or goes on with) the requested episode. */
    fun play()

    /** Pauses the episode being played. */
    fun pauseVideo()

    /** Goes on after [pauseVideo]. */
    fun resume()

    /** Selects episode [index] and plays it once the host lets it. */
    fun playEpisode(index: Int)

    /** The host has checked the held episode again: it plays now. */
    fun refresh()

    /** Drops the lock cover of the held episode: it plays now. */
    fun dismiss()

    /** Moves to episode [index] without playing it. */
    fun setIndex(index: Int)

    /** Loads the current episode again. */
    fun reload()

    /** Stops for good; nothing more is reported after this. */
    fun release(owner: LifecycleOwner)
}
