/*
 * Watches touches passing through the layout and drives the bound view model's visible flag
 * without consuming any event. A down shows it and cancels any pending restore. A move decides
 * whether it stays shown, and while it is hidden each move re-decides and reschedules a 100 ms
 * restore, so it reappears once moves stop. Cancel and outside events show it at once. Until
 * bindViewModel is called, every branch does nothing.
 */
package com.zendelia.main.ui.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.math.abs

class LifeCircleFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Null until bindViewModel, and every use is null-safe, so touches before binding only pass
     * through.
     */
    private var viewModel: LifeCircleFrameVM? = null
    /**
     * Cancelled on down and on every move, so only the latest scheduled restore can fire.
     */
    private var delayReleaseJob: Job? = null
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * Reset on down and by delayRelease, so the move after a hide decides visibility again.
     */
    private var hasDecided = false

    fun bindViewModel(viewModel: LifeCircleFrameVM) {
        this.viewModel = viewModel
    }

    // Restores visibility 100 ms later unless a new touch cancels it first
    fun delayRelease() {
        hasDecided = false
        delayReleaseJob?.cancel()
        delayReleaseJob =
            viewModel?.launch {
                delay(100)
                viewModel?.visible?.value = true
            }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.x
                touchDownY = ev.y
                hasDecided = false
                viewModel?.visible?.value = true
                delayReleaseJob?.cancel()
            }
            MotionEvent.ACTION_MOVE -> {
                val realChange: Boolean
                delayReleaseJob?.cancel()
                // A mostly vertical move keeps it visible only while c() is 0; other moves keep it visible
                realChange =
                    if ((abs(ev.y - touchDownY) + 0.5f) > abs(ev.x - touchDownX)) {
                        // A null view model or value compares unequal to 0 and yields false.
                        viewModel?.pairData?.value?.first == 0
                    } else {
                        true
                    }
                // Visibility is decided once per gesture, on the first move
                if (!hasDecided) {
                    viewModel?.visible?.value = realChange
                    hasDecided = true
                }
                // Checked after the decision on every move, and delayRelease clears hasDecided, so
                // the next move re-evaluates visibility.
                if (viewModel?.visible?.value == false) {
                    delayRelease()
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                viewModel?.visible?.value = true
            }
        }
        // Always delegates, so children receive every event whatever the visibility change.
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            // Shows again when a cancel or outside event reaches the layout's own handler.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                viewModel?.visible?.value = true
            }
        }
        return super.onTouchEvent(event)
    }
}
