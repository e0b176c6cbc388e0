/*
 * Observer that passes each changed value to the wrapped function.
 */
package com.zendelia.user.ui

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equal to any observer adapter whose function delegate is equal, and hashCode hashes that
     * same delegate, so equals and hashCode stay consistent in hash-based collections.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) this.functionDelegate == other.functionDelegate else false
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }
}
