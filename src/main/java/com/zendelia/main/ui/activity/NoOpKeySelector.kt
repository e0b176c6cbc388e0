/*
 * A selector that ignores its argument and always returns null; GridContent uses it for
 * contentType.
 */
package com.zendelia.main.ui.activity

internal class NoOpKeySelector : kotlin.jvm.functions.Function1<Any?, Nothing?> {
    companion object {
        val instance = NoOpKeySelector()
    }
    override fun invoke(p0: Any?): Nothing? = null
}
