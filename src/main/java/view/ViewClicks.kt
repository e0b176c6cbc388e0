/*
 * Debounces clicks by keeping the last accepted click time in the view's own tag.
 */
package view

import android.view.View
import com.zendelia.common.base.R

private fun getLastClickTime(view: View): Long {
    return view.getTag(R.id.tag_last_click_time) as? Long ?: 0L
}

private fun setLastClickTime(view: View, time: Long) {
    view.setTag(R.id.tag_last_click_time, time)
}

fun View.setDebouncedClickListener(
    interval: Long = 500,
    action: (View) -> Unit
) {
    setOnClickListener { view ->
        val now = System.currentTimeMillis()
        // Dropped clicks leave the stored time alone: at 500 ms, clicks at 1000, 1400 and 1600 run
        // only at 1000 and 1600.
        if (now - getLastClickTime(this) > interval) {
            setLastClickTime(this, now)
            action(view)
        }
    }
}
