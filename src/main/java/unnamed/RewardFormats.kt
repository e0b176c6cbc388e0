package unnamed

import android.content.res.Resources
import app.core.formatFloat

/** A money amount with at most two decimals and no trailing zeros (2.50 gives "2.5"). */
fun Float.formatAmount(): String = formatFloat(this)

/** [size] (sp) scaled to the screen width against a 375dp-wide design, so reward texts keep their proportions. */
fun scaleTextSize(size: Float): Float {
    val metrics = Resources.getSystem().displayMetrics
    val widthDp = metrics.widthPixels / metrics.density
    return size * widthDp / 375f
}
