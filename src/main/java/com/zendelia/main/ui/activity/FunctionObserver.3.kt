package com.zendelia.main.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards to a function; equal to any adapter wrapping the same function. */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
      override fun getFunctionDelegate(): Function<*> = function

      /**
       * Equality follows the wrapped function, so LiveData can match a different adapter around
       * the same function on removal.
       */
      override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
          getFunctionDelegate() == other.getFunctionDelegate()
        } else {
          false
        }
      }

      /**
       * Must follow the same function to stay consistent with equals.
       */
      override fun hashCode(): Int = getFunctionDelegate().hashCode()

      override fun onChanged(value: T) {
        function(value)
      }
    }
