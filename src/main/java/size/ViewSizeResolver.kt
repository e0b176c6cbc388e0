/*
 * Wraps a view and a subtractPadding flag as a ViewSizeSource. Two resolvers are equal when their
 * views are equal and their flags match, and hashCode is built from the same two fields.
 */
package size

import android.view.View

internal class ViewSizeResolver(
    override val view: View,
    override val subtractPadding: Boolean,
) : ViewSizeSource {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ViewSizeResolver) {
            if (view == other.view && subtractPadding == other.subtractPadding) return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + subtractPadding.hashCode()
        return result
    }
}
