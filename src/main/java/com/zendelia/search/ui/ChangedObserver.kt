package com.zendelia.search.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * SearchJobFragment: ChangedObserver
 * - does what: wraps Observer<Any?> and delegates onChanged(value) to a (Any?)->Unit function
 * - input -> output: constructor(function: (Any?) -> Unit); onChanged(value: Any?) forwards value to the function
 */
internal class ChangedObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * match each other.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    /**
     * Kept consistent with equals: equal wrappers share a function, so they share a hash.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
