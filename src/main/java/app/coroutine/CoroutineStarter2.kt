/*
 * Runs a suspending block at once on the calling thread, in three ways. startCoroutine hands the
 * block a wrapped completion and reports the block's value or exception through that wrapper's
 * resumeWith, with k0_2.c and k0_2.a called around the block on the completion's context. The two
 * startUndispatchedOrReturn variants use scope itself as the continuation, turn any throw into an
 * a0_2 and pass a finished result to scope.g0. The answer from g0 decides whether they return
 * COROUTINE_SUSPENDED, throw, or return d2_2.h of the state. The IgnoreTimeout variant differs
 * only when the cause is a w2_2 whose n is this scope.
 */
package app.coroutine

import coroutines.c0_2
import coroutines.k0_2
import gg.b_2
import hg.a_2
import hg.h_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import zg.a0_2
import zg.d2_2
import zg.w2_2

abstract class CoroutineStarter2 {

    companion object {
        @JvmStatic
        fun <T> startCoroutine
                    (  receiver: Function2<T, Continuation<T>, Any?>,
                       param: T,
                       completion: Continuation<T>
        ) {
            // Every outcome below goes to this wrapper rather than to completion directly.
            val probeCompletion = h_2.a(completion)

            val result = try {
                val context = completion.context
                // The returned value is kept for the whole call because the finally block must
                // hand it back to k0_2.a.
                val oldValue = k0_2.c(context, null)

                try {
                    // Blocks that are a_2 are invoked as plain Function2 values; any other
                    // receiver goes through b_2.d with the same arguments.
                    if(receiver !is a_2){
                        b_2.d(receiver, param, probeCompletion)
                    } else {
                        (receiver as Function2<T, Continuation<T>, Any?>).invoke(param, probeCompletion)
                    }
                } finally {
                    k0_2.a(context, oldValue)
                }
            } catch (ex: Throwable) {
                // A throw from the block or from k0_2.a fails the wrapper once, and the return
                // keeps the success path from resuming it a second time.
                probeCompletion.resumeWith(Result.failure(ex))
                return
            }
            // COROUTINE_SUSPENDED means the block resumes probeCompletion itself later, so
            // resuming here too would complete it twice.
            if ( result !== COROUTINE_SUSPENDED )
                probeCompletion.resumeWith(Result.success(result as T))
        }

        @JvmStatic
        fun <T, R> startUndispatchedOrReturn(
                scope: c0_2<T>,
                param: R,
                block: Function2<R, Continuation<T>, Any?>
        ): Any? {
            var result: Any?
            try {
                if(block !is a_2){
                    result = b_2.d(block, param, scope)
                } else {
                    result = block.invoke(param, scope)
                }
            } catch (e: Throwable) {
                // Wrapping the throwable lets a failing block take the same path through scope.g0
                // as a returned value.
                result = a0_2(e)
            }

            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // What g0 returns, not result, decides between suspending, throwing and returning.
            when (val state = scope.g0(result)) {
                d2_2.b -> return COROUTINE_SUSPENDED
                is a0_2 -> {
                    val cause = state.a
                    throw cause
                }
                else -> return d2_2.h(state)
            }
        }

        @JvmStatic
        fun <T, R> startUndispatchedOrReturnIgnoreTimeout(
                scope: c0_2<T>,
                param: R,
                block: Function2<R, Continuation<T>, Any?>
        ): Any? {
            var result: Any?
            try {
                if(block !is a_2){
                    result = b_2.d(block, param, scope)
                } else {
                    result = block.invoke(param, scope)
                }
            } catch (e: Throwable) {
                result = a0_2(e)
            }

            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            when (val state = scope.g0(result)) {
                d2_2.b -> return COROUTINE_SUSPENDED
                is a0_2 -> {
                    val cause = state.a
                    when {
                        cause !is w2_2 -> throw cause
                        // A w2_2 raised for some other scope is rethrown as well; only one whose n
                        // is this scope falls through to the cases below.
                        cause.n !== scope -> throw cause
                        // 虽然我们现在以异常方式恢复，但我们应该根据明确的结果进行恢复。
                        // result 可能有两种情况：
                        // 1. result is CompletedExceptionally 结算异常
                        // 2. result is not CompletedExceptionally 正常恢复
                        result is a0_2 -> throw result.a
                        else -> return result
                    }
                }
                else -> return d2_2.h(state)
            }
        }

    }

}
