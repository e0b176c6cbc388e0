package unnamed

import app.common.dipToPx

/** Pixels for [dp] density-independent pixels, rounded to the nearest pixel. */
fun dpToPx(dp: Float): Int = (dipToPx(dp) + 0.5f).toInt()

fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

// life circle: the same rounding read as a property (`10.dp` pixels)
val Int.dp: Int get() = dpToPx(this)
