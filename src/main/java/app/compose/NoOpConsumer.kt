/*
 * A single shared function that ignores its argument and always returns null.
 */
package app.compose

private object NoOpConsumer : (Any?) -> Nothing? {
    override fun invoke(t: Any?): Nothing? {
        return null
    }

}
