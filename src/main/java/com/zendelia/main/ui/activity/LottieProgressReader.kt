/*
 * Returns a Lottie animation's progress and sets the shared flag to true once progress reaches
 * 1.0; it never sets the flag back to false.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.LottieAnimationState

class LottieProgressReader(
    private val state: LottieAnimationState,
    private val progressState: MutableState<Boolean>,
) : () -> Float {

    override fun invoke(): Float {
        if (state.progress >= 1.0f) {
            progressState.value = true
        }
        return state.progress
    }
}
