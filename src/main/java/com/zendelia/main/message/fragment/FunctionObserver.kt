/*
 * Adapts a one-argument function to a lifecycle Observer and forwards each changed value to it.
 * Equality and hash come from the wrapped function, so two wrappers of the same function count as
 * one observer. A fresh wrapper can therefore match an earlier registration.
 */
package com.zendelia.main.message.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == (other as FunctionAdapter).getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?): Unit {
        function.invoke(value)
    }
}
