package com.zendelia.main.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as a LiveData observer.
 */
class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two wrappers around the same function compare equal, so a new wrapper matches one already
     * registered.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) {
            return false
        } else {
            return if (other !is FunctionAdapter) {
                false
            } else {
                this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
            }
        }
    }

    /**
     * Hashes the delegate to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
