/*
 * Size resolver that always returns the size it was built with.
 */
package size

internal class FixedSizeResolver(private val size: Size) : SizeResolver {

    override suspend fun size() = size

    override fun equals(other: Any?) = other is FixedSizeResolver && size == other.size

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
