/*
 * Reads the animation's current progress through LifeCircleFragment.progressOf on each invocation.
 */
package com.zendelia.main.ui.fragment

import com.airbnb.lottie.compose.LottieAnimationState

internal class LottieProgressProvider(
    private val state: LottieAnimationState,
) : Function0<Float> {
    override operator fun invoke(): Float = LifeCircleFragment.progressOf(state)
}
