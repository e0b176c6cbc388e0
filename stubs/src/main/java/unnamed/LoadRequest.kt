// Stand-in for the drama-player SDK's load request (which playlet, which episode, where to start),
// which no registry serves. It only keeps the values the app sets for the stand-in player; the
// setters under two names are the SDK's two spellings of the same value.
package unnamed

import android.content.Context

class LoadRequest(val context: Context) {
    var playletInfoId: Long = 0L
        private set
    var thirdPlayletId: String = ""
        private set
    var viewIndex: Int = 1
        private set
    var viewTime: Long = 0L
        private set
    var platform: String = ""
        private set

    fun setPlayletInfoId(id: Long) { playletInfoId = id }
    fun setPlayletId(id: Long) = setPlayletInfoId(id)
    fun setThirdPlayletId(id: String) { thirdPlayletId = id }
    fun setViewIndex(index: Int) { viewIndex = index }
    fun setEpisode(index: Int) = setViewIndex(index)
    fun setViewTime(time: Long) { viewTime = time }
    fun setStartTime(time: Long) = setViewTime(time)
    fun setPlatform(code: String) { platform = code }
    fun setChannel(code: String) = setPlatform(code)
}
