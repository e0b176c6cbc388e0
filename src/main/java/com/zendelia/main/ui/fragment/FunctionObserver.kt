/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each value to the handler. Equality
 * and hash code follow the wrapped handler, so two wrappers around the same handler compare equal.
 */
package com.zendelia.main.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(
    private val handler: Function1<T, Unit>
) : androidx.lifecycle.Observer<T>, kotlin.jvm.internal.FunctionAdapter {

    override fun onChanged(value: T) {
        handler.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any observer that also exposes a function delegate can match here, not only this class.
        if (other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        } else {
            return false
        }
    }

    override fun getFunctionDelegate(): Function<*>
        = handler

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
