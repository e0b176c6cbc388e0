/*
 * Frees the shared voice player when the observed page pauses. On ON_PAUSE it stops and releases
 * the PlayerHolder player, marks the state STOPPED, cancels the holder's job and resets progress,
 * URL and index. It then drops the player reference; all other lifecycle events are ignored.
 */
package com.zendelia.base.utils.voice

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import audio.PlayState
import audio.PlayerHolder

//语音播放 页面暂停时 释放资源
class VoicePlayerLifecycleObserver() :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                // The apply block runs only when a player exists, so with no player only the null
                // assignment below takes effect.
                PlayerHolder.player?.apply {
                    stop()
                    PlayerHolder.state.value = PlayState.STOPPED
                    release()
                    PlayerHolder.job?.cancel()
                    PlayerHolder.progress.value = 0
                    PlayerHolder.currentUrl = ""
                    PlayerHolder.currentIndex = -1
                }
                // Cleared after release so no later reader picks up the released instance.
                PlayerHolder.player = null
            }

            else -> {}
        }
    }
}
