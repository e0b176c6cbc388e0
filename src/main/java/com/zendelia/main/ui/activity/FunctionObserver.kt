package com.zendelia.main.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to an Observer; equality and hash follow the wrapped function.
class FunctionObserver<T>(val function: Function1<T, Unit>) : Observer<T>,
  FunctionAdapter {
  override fun onChanged(value: T) {
    function.invoke(value)
  }

  /**
   * Any Observer that is also a FunctionAdapter over the same function counts as equal, whatever
   * wrapper holds it.
   */
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return this.functionDelegate == other.functionDelegate
    }
    return false
  }

  override fun hashCode(): Int {
    return this.functionDelegate.hashCode()
  }

  override fun getFunctionDelegate(): Function<*>
    = function
}
