/*
 * Adapts a Kotlin lambda to a LiveData Observer and exposes the lambda through FunctionAdapter, so
 * equality and hashing follow the wrapped lambda and two wrappers of one lambda compare equal.
 */
package com.zendelia.main.playlet.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** 将 Lambda 包装为 LiveData 的 Observer */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = function.hashCode()
    override fun onChanged(value: T?) {
        // Unchecked cast, so a null value reaches the lambda unchanged.
        function(value as T)
    }
}
