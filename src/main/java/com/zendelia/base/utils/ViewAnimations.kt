package com.zendelia.base.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/**
 * View animations of the job pages. They run as view Animations, so clearAnimation() stops them.
 */
private fun pulse(from: Float, to: Float, durationMs: Long) =
    ScaleAnimation(from, to, from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = durationMs
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    }

/** Slow grow-and-shrink that draws the eye to a button. */
fun View.startBreathAnimation() = startAnimation(pulse(1f, 1.08f, 800))

/** Quicker pulse for a pointing guide. */
fun View.playScalePulse() = startAnimation(pulse(0.9f, 1.1f, 500))

/** Starts the pulse after the row has been laid out for a moment. */
fun animateScaleDelayed(view: View, delayMs: Long = 500) {
    view.postDelayed({ view.startAnimation(pulse(1f, 1.1f, 600)) }, delayMs)
}

/** With false, every view animation running on the page stops. */
fun Activity.setAnimationEnabled(enabled: Boolean) {
    if (enabled) return
    fun clear(view: View) {
        view.clearAnimation()
        if (view is ViewGroup) for (i in 0 until view.childCount) clear(view.getChildAt(i))
    }
    clear(window.decorView)
}

// shell
/** Pulse between the scales [from] and [to], as on a call-to-action button. */
fun View.pulseScale(from: Float, to: Float) = startAnimation(pulse(from, to, 800))
