package com.zendelia.main.playlet.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把函数包装成 LiveData 的 Observer，相等性按被包装的函数判断。
 */
private class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two wrappers of the same function compare equal, so a new wrapper can match an existing one.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter) false
        else getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hash comes from the wrapped function, matching equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
