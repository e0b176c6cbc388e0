/*
 * Handles uncaught coroutine exceptions by printing their stack trace and doing nothing more. It
 * is stored in a coroutine context under whichever key the caller passes to the constructor.
 */
package com.zendelia.main.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(
    context: CoroutineContext.Key<*>,
) : AbstractCoroutineContextElement(context), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        exception.printStackTrace()
    }
}
