/*
 * A function that ignores its argument and always returns null.
 */
package com.zendelia.user.ui

internal object NoOpFunction : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? = null
}
