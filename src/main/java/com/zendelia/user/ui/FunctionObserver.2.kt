package com.zendelia.user.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 观察者：将回调函数包装为 Observer
 */
internal class FunctionObserver<T>(
    private val onChanged: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        this.onChanged.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.onChanged
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }

        // Two wrappers around the same function are equal, so a fresh wrapper can match and remove
        // an observer added earlier.
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        // Hash follows the delegate to stay consistent with equals.
        return getFunctionDelegate().hashCode()
    }
}
