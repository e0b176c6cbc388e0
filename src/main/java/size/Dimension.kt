/*
 * A Dimension is either a positive pixel count or Undefined.
 */
package size

internal sealed class Dimension {

    class Px(val value: Int) : Dimension() {

        init {
            // Zero or negative values throw IllegalArgumentException.
            require(value > 0) { "px must be > 0." }
        }

        override fun equals(other: Any?) = other is Px && value == other.value

        override fun hashCode() = value.hashCode()

        override fun toString() = value.toString()
    }

    /**
     * Singleton, so it compares by identity.
     */
    object Undefined : Dimension() {

        override fun toString() = "Dimension.Undefined"
    }
}
