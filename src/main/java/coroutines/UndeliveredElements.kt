package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException

/**
 * Creates a handler that passes [value] to [onClose]. If [onClose] throws, the exception
 * is reported to [context].
 */
internal fun undeliveredHandler(onClose:(Any?)->Unit, value:Any, context :CoroutineContext):  ((Throwable)->Unit) =  { _ ->
    callUndelivered(onClose,value,context)
}

/**
 * Passes no prior cause, so any exception from onClose is wrapped and reported to the context and
 * is never thrown to the caller.
 */
internal fun callUndelivered(onClose:(Any?)->Unit, value:Any,
        context: CoroutineContext
) {
    // try execute onClose
        callHandlerSafely(onClose,
            value,
            null
        )?.let { exception ->
        // undeliverElement handler failed
        handleCoroutineException(context, exception)
    }
}
/**
 * 安全调用[onClose]回调
 *
 * @param cause 已有的异常，[onClose]抛出的异常会附加到其上
 * @return [onClose]抛出异常时返回包装后的异常或[cause]，否则返回[cause]
 */
internal fun callHandlerSafely(onClose:(Any?)->Unit,value: Any?, cause: UndeliveredHandlerException? = null): UndeliveredHandlerException? =
        try{
            onClose.invoke(value)
            cause
        }catch (e:Throwable){
            // A new wrapper is made when there is no prior cause, or when the thrown exception is
            // already the wrapped cause, so one exception is not recorded twice.
            if (cause == null || cause.cause == e) UndeliveredHandlerException(
                    "Exception in undelivered element handler for $value",
                    e
            ) else{
                // Later failures are added to the existing wrapper, which is returned.
                cause.addSuppressed(e)
                cause
            }
        }
