/*
 * A shared callback that takes any payload and always returns null.
 */
package app.compose

object NoopCallback : (Any?) -> Nothing? {
    override fun invoke(payload: Any?): Nothing? = null
}
