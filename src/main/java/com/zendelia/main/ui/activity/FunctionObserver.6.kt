package com.zendelia.main.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 功能观测器
 * @property function [Function1]<[T]?,[Unit]>
 */
class FunctionObserver<T>(private val function: Function1<T?, Unit>) : Observer<T?>, FunctionAdapter{

    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function1<T?, Unit> {
        return function
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers of the same function count as
     * one observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                (getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
