package com.zendelia.base.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** The view's click fires as soon as it is pressed, not when the finger lifts. */
@SuppressLint("ClickableViewAccessibility")
fun View.bindNoDelayClick() {
    setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_DOWN) v.performClick()
        true
    }
}
