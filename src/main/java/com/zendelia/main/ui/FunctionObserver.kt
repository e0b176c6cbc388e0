package com.zendelia.main.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * An [Observer] that forwards values to [function] and exposes it through [FunctionAdapter].
 *
 * Two instances of [FunctionObserver] are considered equal if they have the same [function] instance as the
 * underlying delegate.
 */
private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Equality follows the wrapped lambda, so two wrappers around one function match each
        // other when looked up or removed.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    /**
     * Hashes the same delegate that equals compares, keeping the two consistent.
     */
    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(o: T) = function(o)
}
