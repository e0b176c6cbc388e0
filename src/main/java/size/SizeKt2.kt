package size

/**
 * Both sides pass through pxDimension; this function adds no checks of its own.
 */
internal fun sizeOf(width: Int, height: Int): Size {
    return Size(pxDimension(width), pxDimension(height))
}

/**
 * Uses structural equality, so any Size of two Undefined values counts.
 */
internal inline val Size.isUnspecified: Boolean get() {
    return this == Size.UNSPECIFIED
}
