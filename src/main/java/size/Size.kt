/*
 * Pairs a width and a height Dimension with value equality and hashing, and UNSPECIFIED has both
 * sides undefined.
 */
package size

internal class Size(val width: Dimension, val height: Dimension) {

    /**
     * These accessors return the same objects as the width and height properties.
     */
    fun widthDimension() = width

    fun heightDimension() = height

    /**
     * Equality compares both dimensions, so any Size built from two Undefined values equals
     * UNSPECIFIED.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // The hash mixes both sides with factor 31, matching equals so that equal sizes hash
        // alike.
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString() = "Size(width=$width, height=$height)"

    companion object {

        val UNSPECIFIED: Size = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
