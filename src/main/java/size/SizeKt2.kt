package size

/**
 * Both sides pass through pxDimension; this function adds no checks of its own.
 */
internal fun sizeOf(width: Int, height: Int): Size2 {
    return Size2(pxDimension(width), pxDimension(height))
}

/**
 * Uses structural equality, so any Size2 of two Undefined values counts.
 */
internal inline val Size2.isUnspecified: Boolean get() {
    return this == Size2.UNSPECIFIED
}
