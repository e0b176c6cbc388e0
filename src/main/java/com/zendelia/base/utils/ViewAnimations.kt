package com.zendelia.base.utils

import android.app.Activity
import app.common.setDebouncedClickListener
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
// vip_pay
/** Dims the view while it is pressed; the touch still goes on to the click listener. */
@android.annotation.SuppressLint("ClickableViewAccessibility")
fun View.setPressEffect() = setOnTouchListener { v, event ->
    when (event.actionMasked) {
        android.view.MotionEvent.ACTION_DOWN -> v.alpha = 0.7f
        android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> v.alpha = 1f
    }
    false
}

/** Endless grow-and-shrink between the two scales, drawing the eye to a button. */
fun View.startPulseAnimator(from: Float, to: Float) = startAnimation(pulse(from, to, 500))

/** Endless up-and-down bounce by distance px, each way taking durationMs. */
fun View.bounceTranslation(distance: Float, durationMs: Long) =
    startAnimation(android.view.animation.TranslateAnimation(0f, 0f, 0f, -distance).apply {
        duration = durationMs
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    })

/** Item and child clicks of the adapter, a second tap within a second ignored. */
fun <T, VH : com.chad.library.adapter.base.viewholder.BaseViewHolder> com.chad.library.adapter.base.BaseQuickAdapter<T, VH>.setOnItemClickThrottled(
    listener: (com.chad.library.adapter.base.BaseQuickAdapter<*, *>, View, Int) -> Unit
) {
    var last = 0L
    val throttled = { adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int ->
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - last >= 1000) {
            last = now
            listener(adapter, view, position)
        }
    }
    setOnItemClickListener(throttled)
    setOnItemChildClickListener(throttled)
}

/** Clicks are taken at most once a second; with no action the taps are only absorbed. */
fun View.setDebounceClick(onClick: (View) -> Unit = {}) = setDebouncedClickListener(click = onClick)
