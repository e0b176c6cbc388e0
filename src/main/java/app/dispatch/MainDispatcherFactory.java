/*
 * Builds the main-thread coroutine dispatcher from Android's main Looper, failing with
 * IllegalStateException when none exists. The passed list is never read.
 */
package app.dispatch;

import android.os.Looper;

import concurrency.MainDispatcher;
import coroutines.DispatcherFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class MainDispatcherFactory implements DispatcherFactory {
	@Override
	public int getLoadPriority() {
		return 1073741823;
	}
	
	@Override
	public String getHintOnError() {
		return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
	}
	
	@Override
	public MainDispatcher createDispatcher(List list) throws IllegalAccessException, InstantiationException,
			NoSuchMethodException, InvocationTargetException {
		Looper mainLooper = Looper.getMainLooper();
		// Looper.getMainLooper can be null outside a running app process.
		if (mainLooper == null) {
			throw new IllegalStateException("The main looper is not available");
		}
		return new HandlerContext(HandlerDispatchers.asHandler(mainLooper, true), null, 2, null);
	}
}
