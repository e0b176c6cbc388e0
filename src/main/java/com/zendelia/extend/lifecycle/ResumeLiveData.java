/*
 * Provides a LiveData whose lifecycle-bound observers count as active only while their owner is at
 * least RESUMED. observe wraps each observer in a ResumedObserver and stores it in LiveData's
 * private observer map through reflection, keyed by the caller's observer. It registers the
 * wrapper with the owner's lifecycle only when the entry is new.
 */
package com.zendelia.extend.lifecycle;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.ExtMutableLiveData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ResumeLiveData<T> extends ExtMutableLiveData<T> {
    /**
     * Throws IllegalStateException unless ArchTaskExecutor reports the current thread as the main
     * thread.
     */
    private static void assertMainThread(String methodName) {
        if (!ArchTaskExecutor.getInstance().isMainThread()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        assertMainThread("observe");
        // Observers for an owner that is already DESTROYED are ignored: nothing is stored or
        // registered.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        try {
            ResumedObserver wrapper = new ResumedObserver(owner, observer);
            // The code treats a non-null result as the entry already keyed by this observer, which
            // leaves the new wrapper unused.
            ResumedObserver existing = (ResumedObserver) callMethodPutIfAbsent(observer, wrapper);
            if (existing != null && !existing.isAttachedTo(owner)) {
                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            }
            // Only a fresh entry is added to the lifecycle, so observing twice with the same owner
            // registers once.
            if (existing == null) {
                owner.getLifecycle().addObserver(wrapper);
            }
        } catch (IllegalArgumentException e) {
            // The different-lifecycle error is rethrown as is; every other failure, including
            // reflection errors, is wrapped in an unchecked RuntimeException.
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Reads LiveData's private observer map via reflection.
    public final Object getFieldObservers() throws IllegalAccessException, NoSuchFieldException {
        Field field = LiveData.class.getDeclaredField("mObservers");
        field.setAccessible(true);
        return field.get(this);
    }

    public final Object callMethodPutIfAbsent(Object key, Object value) throws IllegalAccessException, NoSuchMethodException, NoSuchFieldException, InvocationTargetException {
        Object mObservers = getFieldObservers();
        // getDeclaredMethod searches only the map's own runtime class and not its superclasses, so
        // putIfAbsent must be declared there.
        Method method = mObservers.getClass().getDeclaredMethod("putIfAbsent", Object.class, Object.class);
        method.setAccessible(true);
        return method.invoke(mObservers, key, value);
    }

    // Observer that is only active while the owner is at least RESUMED.
    public class ResumedObserver extends ExtMutableLiveData.ExtLifecycleBoundObserver {
        public ResumedObserver(LifecycleOwner owner, Observer<? super T> observer) {
            super(owner, observer);
        }

        @Override
        public boolean shouldBeActive() {
            // Returns true only in the RESUMED state; in STARTED or any lower state the observer
            // counts as inactive.
            return getOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        }
    }
}
