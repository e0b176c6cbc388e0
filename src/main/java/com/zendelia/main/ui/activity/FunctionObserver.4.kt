package com.zendelia.main.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    /**
     * Exposing the wrapped callback lets equals compare observers by function, not by wrapper
     * instance.
     */
    override val functionDelegate: Function<*>
        get() = callback

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    // Observers wrapping the same function are equal, so they can be removed again.
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * Must stay consistent with equals: both use only the wrapped callback.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
