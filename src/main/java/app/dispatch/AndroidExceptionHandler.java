/*
 * Coroutine exception handler that, on API levels 26 and 27 only, fetches Thread's
 * uncaught-exception pre-handler through a reflective static getter and passes the exception to
 * it. On other levels, or when no getter or handler is found, the exception is ignored. The
 * looked-up Method, or null, is cached in _preHandler.
 */
package app.dispatch;

import android.os.Build;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class AndroidExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
	
	// Holds this instance until the reflective lookup has run
	private volatile Object _preHandler = this;
	
	public AndroidExceptionHandler() {
		super(CoroutineExceptionHandler.Key);
	}
	
	/**
	 * Caches null as well, so a failed lookup is not repeated on later calls.
	 */
	public final Method findPreHandler() {
		Object obj = _preHandler;
		if (obj != this) {
			return (Method) obj;
		}
		Method method = null;
		try {
			Method declaredMethod =
					Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
			// Only a public static method is kept because it is invoked with a null receiver.
			if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
				method = declaredMethod;
			}
		} catch (Throwable unused) {
		}
		_preHandler = method;
		return method;
	}
	
	@Override
	public void handleException(CoroutineContext context, Throwable exception) {
		try {
			Method method;
			int i = Build.VERSION.SDK_INT;
			// The range 26 <= i < 28 admits exactly 26 and 27.
			if (26 <= i && i < 28 && (method = findPreHandler()) != null) {
				Object invoke = method.invoke(null, new Object[0]);
				Thread.UncaughtExceptionHandler uncaughtExceptionHandler =
						invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
				if (uncaughtExceptionHandler != null) {
					uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
				}
			}
		} catch (Throwable thrown) {
			// Any failure, including one raised by the pre-handler, propagates unwrapped.
			throw sneakyThrow(thrown);
		}
	}
	
	// Rethrows checked exceptions from the reflective call without wrapping them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
