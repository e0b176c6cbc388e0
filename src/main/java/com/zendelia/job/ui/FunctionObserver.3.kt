package com.zendelia.job.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each change to a function and compares equal by that function.
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)
    /**
     * Equal to any observer wrapping the same function, so separate wrappers of one lambda count
     * as one observer.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode() = functionDelegate.hashCode()
    override val functionDelegate: Function<*> get() = function
}
