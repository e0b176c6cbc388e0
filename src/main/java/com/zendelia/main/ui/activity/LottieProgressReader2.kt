/*
 * Reads progress through JobGroupActivity.secondProgressOf. At 1.0 or more, it marks the second
 * flag completed with setCompleted, then returns that progress.
 */
package com.zendelia.main.ui.activity

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.LottieAnimationState

class LottieProgressReader2(
    private val state: LottieAnimationState,
    private val progressState2: MutableState<Boolean>,
) : () -> Float {

    override fun invoke(): Float {
        if (JobGroupActivity.secondProgressOf(state) >= 1.0f) {
            JobGroupActivity.setCompleted(progressState2, true)
        }
        return JobGroupActivity.secondProgressOf(state)
    }
}
