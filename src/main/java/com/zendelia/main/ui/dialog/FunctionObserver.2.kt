package com.zendelia.main.ui.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 方法观察
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override val functionDelegate: Function<*> get() = function

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * compare equal.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(value: T) = function(value)
}
