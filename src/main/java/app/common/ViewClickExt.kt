/*
 * Adds a click listener that ignores taps while the view is marked unclickable.
 */
package app.common

import android.view.View

// 防止重复点击：点击后在 delay 毫秒内禁用该 View
fun View.setDebouncedClickListener(
    delay: Long = 1000,
    click: (View) -> Unit
) {
    setOnClickListener {
        if (!isClickable) return@setOnClickListener

        click(it)
        isClickable = false
        // The delayed reset sets isClickable to true unconditionally, overriding any disabling
        // done elsewhere in the meantime.
        postDelayed({ isClickable = true }, delay)
    }
}
