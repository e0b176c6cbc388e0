/*
 * Turns a Lottie animation state into a progress supplier that asks
 * MessageListFragment.animationProgress on every call.
 */
package com.zendelia.main.message.fragment

import com.airbnb.lottie.compose.LottieAnimationState

internal class LottieProgressProvider(
    private val state: LottieAnimationState
) : () -> Float {
    override fun invoke(): Float {
        return MessageListFragment.animationProgress(state)
    }
}
