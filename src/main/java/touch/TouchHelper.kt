package touch

import android.view.MotionEvent

/** Told of each touch event an activity dispatches; true consumes it, so no view receives it. */
interface TouchListener {
    fun onTouchEvent(event: MotionEvent): Boolean
}

/** A screen whose touch events go through a TouchHelper first. */
interface TouchHost

/**
 * Hands each dispatched touch event to the registered listeners in order; the first that
 * consumes it ends the dispatch.
 */
class TouchHelper {
    private val listeners = mutableListOf<TouchListener>()

    fun addListener(listener: TouchListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun dispatch(event: MotionEvent): Boolean = listeners.any { it.onTouchEvent(event) }
}
