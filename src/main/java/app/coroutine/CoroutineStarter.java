/*
 * Starts coroutines, either from an existing continuation or from a two-argument function with a
 * receiver, by intercepting the continuation and giving it a successful Unit result through
 * CoroutineLauncher. If creating, intercepting or starting throws, the completion continuation is
 * resumed with a failure Result, and the same throwable is then rethrown unchecked. Callers
 * therefore see both the failed completion and the exception.
 */
package app.coroutine;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import coroutines.CoroutineLauncher;

import kotlin.coroutines.Continuation;

import intrinsics.CoroutineIntrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineStarter {
    /**
     * Never returns normally: after the continuation is resumed with a failure Result, sneakyThrow
     * rethrows e, even when e is a checked exception.
     */
    public static final void resumeWithException(Continuation continuation, Throwable e) {
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Result.constructorImpl(ResultKt.createFailure(e)));
        // 恢复完成后仍将异常抛出给调用方
        throw sneakyThrow(e);
    }

    public static final void runCoroutine(Continuation continuation, Continuation completion) {
        try {
            Continuation intercepted = CoroutineIntrinsics.intercepted(continuation);
            Result.Companion companion = Result.Companion;
            CoroutineLauncher.resume$default(intercepted, Result.constructorImpl(Unit.INSTANCE), null, 2, null);
        } catch (Throwable e) {
            // The failure goes to completion, not to the continuation being started, and e still
            // propagates out of runCoroutine.
            resumeWithException(completion, e);
        }
    }

    public static void startCoroutineWithValue$default(Function2 function2, Object receiver, Continuation continuation, Function1 function1, int mask, Object marker) {
        // Bit 4 of mask selects the default for function1, which is null; marker is ignored.
        if ((mask & 4) != 0) {
            function1 = null;
        }
        startCoroutineWithValue(function2, receiver, continuation, function1);
    }

    public static final void startCoroutineWithValue(Function2 function2, Object receiver, Continuation continuation, Function1 function1) {
        try {
            Continuation intercepted = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(function2, receiver, continuation));
            Result.Companion companion = Result.Companion;
            CoroutineLauncher.start(intercepted, Result.constructorImpl(Unit.INSTANCE), function1);
        } catch (Throwable th) {
            resumeWithException(continuation, th);
        }
    }

    // 绕过受检异常声明直接抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
