// Stand-in for the drama-player SDK's player factory, which no registry serves. Nothing is decoded
// or drawn: a player made here reports to its host as a real one would (load, the block check,
// play, progress once a second while playing, pause), so the app's flows go on.
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner

class DramaPlayerManager private constructor() {
    companion object {
        private val instance = DramaPlayerManager()
        fun getInstance(): DramaPlayerManager? = instance
    }

    fun createPlayer(owner: LifecycleOwner, request: LoadRequest, host: DramaPlayerHost): AchieveContract =
        Player(request, host)

    private class Player(request: LoadRequest, private val host: DramaPlayerHost) : AchieveContract {
        private val handler = Handler(Looper.getMainLooper())
        private val index = request.viewIndex
        private var position = request.viewTime
        private var started = false
        private var playing = false
        private var released = false

        private val tick = object : Runnable {
            override fun run() {
                if (!playing) return
                position += 1000L
                host.onDurationChange(position)
                handler.postDelayed(this, 1000L)
            }
        }

        override fun play() {
            if (released || playing) return
            if (!started) {
                host.onLoadStart()
                host.onLoadFinish()
                if (host.isBlock(index)) return
            }
            playing = true
            if (started) {
                host.onVideoContinue(index, position, 0L, 0, position)
            } else {
                started = true
                host.onVideoPlay(index, position, 0L, 0, 0L)
            }
            handler.postDelayed(tick, 1000L)
        }

        override fun pauseVideo() {
            if (!playing) return
            playing = false
            handler.removeCallbacks(tick)
            host.onVideoPause(index, position, 0L, 0, position)
        }

        override fun release(owner: LifecycleOwner) {
            playing = false
            released = true
            handler.removeCallbacks(tick)
        }
    }
}
