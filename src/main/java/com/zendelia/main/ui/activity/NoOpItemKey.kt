/*
 * A selector that ignores its argument and always returns null, with one shared instance.
 */
package com.zendelia.main.ui.activity

private class NoOpItemKey : kotlin.jvm.functions.Function1<Any?, Nothing?> {
    companion object {
        val instance = NoOpItemKey()
    }
    override fun invoke(p0: Any?): Nothing? = null
}
