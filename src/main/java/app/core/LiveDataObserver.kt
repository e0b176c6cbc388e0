/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from the lambda itself.
 */
package app.core

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * livaData 包装类
 */
class LiveDataObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Two wrappers around the same lambda instance compare equal, so a new wrapper matches
            // an existing one in equality-based lookups.
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
