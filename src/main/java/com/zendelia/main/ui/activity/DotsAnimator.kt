/*
 * Moves a dots string one step per call after a 300 ms pause: empty, one, two, three dots, then
 * back to empty. Callers must call run repeatedly to keep the animation going.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 点点动画
 * @property state [MutableState]<[String]>
 */
class DotsAnimator(private val state: MutableState<String>) {
    suspend fun run() {
        delay(300L)
        when (SubscribeJobActivity.readMutableString(state)) {
            "" -> {
                SubscribeJobActivity.writeMutableString(state,".")
            }
            "." -> {
                SubscribeJobActivity.writeMutableString(state,"..")
            }
            ".." -> {
                SubscribeJobActivity.writeMutableString(state,"...")
            }
            "..." -> {
                SubscribeJobActivity.writeMutableString(state,"")
            }
            else -> {
                // Any other text restarts the cycle from empty.
                SubscribeJobActivity.writeMutableString(state,"")
            }
        }
    }
}
