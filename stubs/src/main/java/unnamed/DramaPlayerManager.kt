// Stand-in for the drama-player SDK's player factory, which no registry serves. Nothing is decoded
// or drawn: a player made here reports to its host as a real one would, so the app's flows go on.
// It loads the requested episode as soon as it is made (as the SDK's detail page does once it is
// attached), asks the host about each chosen episode (onIndexSelected, then isBlock) and holds an
// episode the host takes over until the host says to go on (refresh, dismiss or play); while an
// episode plays it reports the position once a second.
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner

class DramaPlayerManager private constructor() {
    companion object {
        private val instance = DramaPlayerManager()
        fun getInstance(): DramaPlayerManager? = instance
    }

    fun createPlayer(owner: LifecycleOwner, request: LoadRequest, host: DramaPlayerHost): AchieveContract {
        val player = Player(request, host)
        // Posted, so the caller holds the handle before the first callback arrives.
        player.handler.post { player.loadIfIdle() }
        return player
    }

    private class Player(request: LoadRequest, private val host: DramaPlayerHost) : AchieveContract {
        val handler = Handler(Looper.getMainLooper())
        private var index = request.viewIndex
        private var position = request.viewTime
        private var loaded = false
        private var held = false
        private var playing = false
        private var released = false

        private val tick = object : Runnable {
            override fun run() {
                if (!playing) return
                position += 1000L
                host.onDurationChange(position)
                host.onProgress(index, position, 0L)
                handler.postDelayed(this, 1000L)
            }
        }

        fun loadIfIdle() {
            if (!loaded) select(index, position)
        }

        /** Loads episode [episode] from [from] ms and asks the host whether it may play. */
        private fun select(episode: Int, from: Long) {
            if (released) return
            stop(report = true)
            loaded = true
            index = episode
            position = from
            host.onLoadStart()
            host.onLoadFinish()
            host.onReady()
            held = host.onIndexSelected(episode) || host.isBlock(episode)
            if (!held) begin()
        }

        private fun begin() {
            if (released || playing) return
            held = false
            playing = true
            host.onVideoPlay(index, position, 0L, 0, 0L)
            handler.postDelayed(tick, 1000L)
        }

        private fun stop(report: Boolean) {
            if (!playing) return
            playing = false
            handler.removeCallbacks(tick)
            if (report) host.onVideoPause(index, position, 0L, 0, position)
        }

        override fun play() {
            if (!loaded) select(index, position) else if (held) begin()
        }

        override fun pauseVideo() = stop(report = true)

        override fun resume() {
            if (released || playing || held || !loaded) return
            playing = true
            host.onVideoContinue(index, position, 0L, 0, position)
            handler.postDelayed(tick, 1000L)
        }

        override fun playEpisode(index: Int) = select(index, 0L)

        override fun refresh() {
            if (held) begin()
        }

        override fun dismiss() = refresh()

        override fun setIndex(index: Int) {
            stop(report = false)
            this.index = index
            position = 0L
            loaded = false
        }

        override fun reload() = select(index, position)

        override fun release(owner: LifecycleOwner) {
            stop(report = false)
            released = true
            host.onRelease()
        }
    }
}
