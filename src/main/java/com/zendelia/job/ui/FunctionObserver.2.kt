package com.zendelia.job.ui

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * Equality and hash follow the wrapped function, so two wrappers around the same function count as
 * equal.
 */
class FunctionObserver(private val function: (Any) -> Unit) : Observer<Any>, FunctionAdapter {
    override fun onChanged(value: Any) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
