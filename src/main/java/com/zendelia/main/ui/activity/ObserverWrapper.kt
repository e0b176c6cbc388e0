/*
 * Adapts a plain lambda into a LiveData Observer. Equality and hash code follow the wrapped
 * function, so two wrappers around the same lambda compare equal, which lets a removal find an
 * observer registered through a different wrapper instance.
 */
package com.zendelia.main.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(
    private val onChangeAction: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        onChangeAction(value)
    }

    override fun getFunctionDelegate(): Function<*>
        = onChangeAction

    override fun equals(other: Any?): Boolean {
        val functionAdapter = other as? FunctionAdapter

        return other is Observer<*> && functionAdapter != null && functionDelegate == functionAdapter.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
