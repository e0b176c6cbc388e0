package unnamed

import app.common.dipToPx

/** Pixels for [dp] density-independent pixels, rounded to the nearest pixel. */
fun dpToPx(dp: Float): Int = (dipToPx(dp) + 0.5f).toInt()

fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())
