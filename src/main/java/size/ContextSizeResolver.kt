/*
 * Resolves a square size whose two sides both equal the display's longer side in pixels, read from
 * the given context's resources.
 */
package size

import android.content.Context
import kotlin.math.max

internal class ContextSizeResolver(
    private val context: Context,
) : SizeResolver {

    override suspend fun size(): Size {
        val displayMetrics = context.resources.displayMetrics
        // For example, 1080x2400 gives Size(2400, 2400).
        val pixels = pxDimension(max(displayMetrics.widthPixels, displayMetrics.heightPixels))

        return Size(pixels, pixels)
    }

    override fun equals(other: Any?) = other is ContextSizeResolver && context == other.context

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
