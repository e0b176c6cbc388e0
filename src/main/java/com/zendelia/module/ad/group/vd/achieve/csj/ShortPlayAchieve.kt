/*
 * Embeds a short-drama detail player from DPSdk and turns its playback callbacks into reports to
 * the presenter about playback, blocking and request results. createConfig builds the player
 * widget, attaches a listener and places its fragment in the host's container. The listener keeps
 * two clocks: positionMillis estimates the playhead, and watchedMillis adds up wall time actually
 * spent playing. The public methods and the block check in isNeedBlock share the PlayState field
 * and show or hide playback through the fragment's userVisibleHint.
 */
package com.zendelia.module.ad.group.vd.achieve.csj

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.zendelia.module.ad.provider.vd.achieve.BaseAchieve
import unnamed.AchieveContract
import unnamed.DramaPlayerHost
import unnamed.LoadRequest
import unnamed.PlayState
import unnamed.StringParser

/**
 * Acts as the controller and returns itself as the AchieveContract from createConfig, so callers
 * drive playback through the methods below.
 */
internal class ShortPlayAchieve : BaseAchieve<AchieveContract, LoadRequest, DramaPlayerHost>(),
    AchieveContract {
    companion object {
        /**
         * Lazily made main-thread handler, shared by every instance; onDPVideoContinue posts its
         * bookkeeping through it.
         */
        private val MAIN_HANDLER by lazy { Handler(Looper.getMainLooper()) }
        private fun getHandler() = MAIN_HANDLER
    }

    /**
     * Created in createConfig and destroyed and cleared in release; every use goes through a null
     * check, so calls before creation or after release do nothing.
     */
    private var widget: IDPWidget? = null
    /**
     * Callback handed over in showAdIfNeeded and kept so resumePlayback can later signal that the
     * reward arrived.
     */
    private var callback: IDPDramaListener.Callback? = null
    /**
     * Wall time at which the current stretch of playback began; pause and completion add the time
     * since then to positionMillis.
     */
    private var segmentStartMillis = 0L
    private var positionMillis = 0L
    /**
     * Milliseconds watched since the last onDPVideoPlay, grown from lastTickMillis at seek, pause
     * and completion, and reported in whole seconds.
     */
    private var watchedMillis = 0L
    private var lastTickMillis = 0L
    /**
     * Set on pause and cleared on play or continue, so a seek during a pause adds no watch time.
     */
    private var videoPaused = false
    private var state: PlayState = PlayState.PLAYING

    private fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Writes the index only when it differs, so setting the same episode again does not touch the
     * widget.
     */
    override fun setDramaIndex(i: Int) {
        if (this.widget?.currentDramaIndex != i) {
            this.widget?.currentDramaIndex = i
        }
    }

    /**
     * Lifts a block by marking the state PLAYING, showing the fragment, firing the kept reward
     * callback and telling the presenter the current episode (0 when there is no widget) is no
     * longer blocked.
     */
    override fun resumePlayback() {
        state = PlayState.PLAYING
        if (this.widget != null) {
            this.widget!!.fragment?.userVisibleHint = true
        }
        val callback = this.callback
        callback?.onDramaRewardArrived()
        if (presenter != null) {
            val presenter = presenter
            presenter!!.updateBlock(
                if (this.widget != null) widget!!.currentDramaIndex else 0,
                false
            )
        }
    }

    /**
     * With includeComplete false only PAUSE resumes; with true a COMPLETE state resumes as well.
     * BLOCK is never lifted here, which leaves that to resumePlayback.
     */
    override fun resumeIfPaused(includeComplete: Boolean) {
        val isPaused = state == PlayState.PAUSE
        if (isPaused || includeComplete && state == PlayState.COMPLETE) {
            state = PlayState.PLAYING
            if (this.widget != null) {
                this.widget!!.fragment?.userVisibleHint = true
            }
        }
    }

    /**
     * Calls the AchieveContract default release first, then destroys the widget and clears the
     * presenter, so later listener callbacks report nothing.
     */
    override fun release(owner: LifecycleOwner) {
        super<AchieveContract>.release(owner)
        widget?.destroy()
        presenter = null
        widget = null
    }

    /**
     * Detaching always releases as well, so a detached instance must be set up again with
     * createConfig.
     */
    override fun detach(source: LifecycleOwner) {
        super.detach(source)
        release(source)
    }

    /**
     * Only a playing video moves to PAUSE; a blocked or completed one keeps its state.
     */
    override fun pauseVideo() {
        if (state == PlayState.PLAYING) {
            state = PlayState.PAUSE
            if (this.widget != null) {
                this.widget!!.fragment?.userVisibleHint = false
            }
        }
    }

    /**
     * Blocks on demand: hides the fragment and reports the current episode as blocked, matching
     * what isNeedBlock does when the presenter asks for a block.
     */
    fun blockPlayback() {
        state = PlayState.BLOCK
        if (this.widget != null) {
            this.widget!!.fragment?.userVisibleHint = false
        }
        if (presenter != null) {
            val presenter = presenter
            presenter!!.updateBlock(
                if (this.widget != null) widget!!.currentDramaIndex else 0,
                true
            )
        }
    }

    /**
     * Resets the presenter, builds widget parameters from the request, registers the listener,
     * creates the widget and commits its fragment into the host container.
     */
    override fun createConfig(req: LoadRequest): AchieveContract {
        if (presenter != null) presenter!!.reset()
        val factory: IDPWidgetFactory = DPSdk.factory()
        val params = DPWidgetDramaDetailParams.obtain()
        // A drama id that cannot be parsed falls back to 0L.
        params.id(StringParser.parseLong(req.dramaId, 0L))
        params.index(req.index)
        params.currentDuration(req.currentDuration.toInt())
        val dramaConfig = DPDramaDetailConfig.obtain(req.source)
        dramaConfig.freeSet = req.freeSet  // 集免费的选集数
        dramaConfig.lockSet = req.lockSet // 集锁定集
        // Without a presenter the bottom offset passed in is -1.
        dramaConfig.bottomOffset(if (presenter != null) presenter!!.bottomOffset() else -1)
        dramaConfig.infiniteScrollEnabled(false)
        dramaConfig.hideMore(true)
        dramaConfig.hideLeftTopTips(true, null)
        dramaConfig.listener(object : IDPDramaListener() {
            override fun isNeedBlock(
                dramaInfo: DPDrama?, index: Int, extraMap: Map<String?, Any?>?,
            ): Boolean {
                // Without a presenter every episode is blocked. Example: shouldBlock(3) is true
                // while PLAYING, so the state becomes BLOCK, updateBlock(3, true) runs and the
                // fragment is hidden; further checks while still BLOCK send nothing new.
                val isB = if (presenter != null) presenter!!.shouldBlock(index) else true
                if (isB) {
                    if (state != PlayState.BLOCK) {
                        state = PlayState.BLOCK
                        if (presenter != null) {
                            presenter!!.updateBlock(index, true) // 拦截
                        }
                        widget?.fragment?.userVisibleHint = false
                    }
                } else if (state == PlayState.BLOCK) {
                    state = PlayState.PLAYING
                    if (presenter != null) {
                        presenter!!.updateBlock(index, false) // 不拦截
                    }
                }
                return isB
            }

            override fun onDPRequestFail(code: Int, msg: String?, extraMap: Map<String?, Any?>?) {
                super.onDPRequestFail(code, msg, extraMap)
                // Failures with code -3 are not passed on; a null message is sent as an empty
                // string.
                if (code != -3 && presenter != null) presenter!!.onRequestFail(code, msg ?: "")
            }

            override fun onDPRequestSuccess(data: List<Map<String?, Any?>?>?) {
                super.onDPRequestSuccess(data)
                if (presenter != null) presenter!!.onRequestSuccess()
            }

            override fun onDPSeekTo(index: Int, to: Long) {
                super.onDPSeekTo(index, to)
                positionMillis = to
                segmentStartMillis = currentTimeMillis()
                // Adds the time since the last tick only while playing; the seek target itself
                // replaces positionMillis.
                if (!videoPaused) watchedMillis += (currentTimeMillis() - lastTickMillis) // 把时间差加到观看时长
                lastTickMillis = currentTimeMillis()
                val curDramaIndex = if (widget != null) widget!!.currentDramaIndex else 1
                if (presenter != null) presenter!!.onSeek(
                    curDramaIndex,
                    positionMillis,
                    watchedMillis / 1000
                )
            }

            override fun onDPVideoContinue(map: MutableMap<String?, Any?>?) {
                super.onDPVideoContinue(map)
                videoPaused = false
                // The timestamps are reset inside the posted task, so resumed time is counted from
                // when the main thread runs it. Missing or non-Int map values default to 0.
                getHandler().post {
                    segmentStartMillis = currentTimeMillis()//恢复播放时打时间戳
                    lastTickMillis = currentTimeMillis()
                    val index = map?.get("index") as? Int ?: 0
                    val vd = map?.get("video_duration") as? Int ?: 0
                    val total = map?.get("total") as? Int ?: 0
                    if (presenter != null) presenter!!.onTick(
                        index, positionMillis / 1000, vd, total,  // 秒
                        watchedMillis / 1000 // 秒
                    )
                }
            }

            override fun onDPVideoCompletion(map: MutableMap<String?, Any?>?) {
                super.onDPVideoCompletion(map)
                // Example: a segment that began 12000 ms ago moves positionMillis from 30000 to
                // 42000.
                positionMillis += (currentTimeMillis() - segmentStartMillis)
                watchedMillis += (currentTimeMillis() - lastTickMillis) // 把时间差加到观看时长
                val index = map?.get("index") as? Int ?: 0
                val total = map?.get("total") as? Int ?: 0
                val vd = map?.get("video_duration") as? Int ?: 0
                if (presenter != null) presenter!!.onCompletion(
                    index,
                    vd,
                    total,
                    watchedMillis / 1000
                )
                // Only when the finished episode's index equals total is onFinish sent, after
                // onCompletion.
                if (index == total) {
                    if (presenter != null) {
                        presenter!!.onFinish(vd, total, watchedMillis / 1000)
                    }
                }
            }

            override fun onDPVideoPause(map: MutableMap<String?, Any?>?) {
                super.onDPVideoPause(map)
                // Example: play started at position 30000 and paused 5000 ms later, so onPause
                // reports 35 s of position and 5 s watched.
                positionMillis += (currentTimeMillis() - segmentStartMillis)
                watchedMillis += (currentTimeMillis() - lastTickMillis) // 把时间差加到观看时长
                lastTickMillis = currentTimeMillis()
                videoPaused = true
                // Unlike the other fields, index is not checked as Int here; the cast happens
                // inside the onPause call.
                val index = map?.get("index") ?: 0
                val vd = map?.get("video_duration") as? Int ?: 0
                val total = map?.get("total") as? Int ?: 0
                if (presenter != null) presenter!!.onPause(
                    index as Int,
                    positionMillis / 1000,
                    vd,
                    total,
                    watchedMillis / 1000
                )
            }

            override fun onDPVideoPlay(map: MutableMap<String?, Any?>?) {
                super.onDPVideoPlay(map)
                videoPaused = false
                // Example: if the request asked for index 2 at 30 s, playing index 2 starts the
                // position at 30000 ms, while any other index starts at 0; watch time resets on
                // every play.
                val index = map?.get("index") as? Int ?: 0
                // 非请求的起始集从 0 开始，起始集从请求的进度开始
                positionMillis =
                    if (index != req.index) 0L else req.currentDuration * 1000
                segmentStartMillis = currentTimeMillis()
                watchedMillis = 0
                lastTickMillis = currentTimeMillis()
                val vd = map?.get("video_duration") as? Int ?: 0
                val total = map?.get("total") as? Int ?: 0
                if (presenter != null) presenter!!.onPlay(
                    index,
                    positionMillis / 1000,
                    vd,
                    total,
                    watchedMillis / 1000
                )
            }

            override fun onDurationChange(duration: Long) {
                super.onDurationChange(duration)
                if (presenter != null) presenter!!.onDuration(duration)
            }

            override fun showAdIfNeeded(
                info: DPDrama?, callback: IDPDramaListener.Callback?,
                extraMap: Map<String?, Any?>?,
            ) {
                super.showAdIfNeeded(info, callback, extraMap)
                // Overwrites any earlier callback, so resumePlayback signals only the most recent
                // one.
                this@ShortPlayAchieve.callback = callback
            }
        })
        params.detailConfig(dramaConfig)
        // The fragment is added by a replace-and-commit transaction only when the widget, the
        // presenter and its fragment manager all exist; otherwise the widget stays created but not
        // shown.
        this.widget = factory.createDramaDetail(params)
        val fragment = this.widget?.fragment
        if (fragment != null) {
            val host = presenter
            if (host != null) {
                val fm = host.fragmentManager()
                val ft = fm?.beginTransaction()
                if (ft != null) {
                    ft.replace(host.container().id, fragment)
                    ft.commit()
                }
            }
        }
        return this
    }

}
