// Stand-in for the drama SDK's card player (a playlet card that plays its first episode muted in a
// feed). Nothing real plays here: it keeps the play/pause/mute state its callers set and ask for.
package card

import androidx.lifecycle.LifecycleOwner

class CardController {
    var isPlaying = false
        private set
    var isMute = true
        private set
    var released = false
        private set

    fun startPlay(mute: Boolean) {
        if (released) return
        isMute = mute
        isPlaying = true
    }

    fun pauseVideo() {
        isPlaying = false
    }

    fun setMute(mute: Boolean) {
        isMute = mute
    }

    fun release(owner: LifecycleOwner) {
        isPlaying = false
        released = true
    }
}
