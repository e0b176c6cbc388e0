/*
 * MediatorLiveData that does not replay old values to new observers. Each observer is wrapped with
 * the version current when it registers, and setValue raises the shared counter. A wrapper
 * therefore forwards only values set after it was added, and forwards null only when
 * allowNullValues is true. Removal finds the registered wrapper through equality on the observer
 * it wraps.
 */
package com.zendelia.base.utils.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class ProtectedUnPeekMediatorLiveData<T> extends MediatorLiveData<T> {


    //版本管理
    public final AtomicInteger version = new AtomicInteger(-1);
    //是否允许分发 null 值
    public boolean allowNullValues;

    public class ObserverWrapper implements Observer<T> {

        public final Observer<? super T> observer;
        public int lastVersion;

        public ObserverWrapper(Observer<? super T> observer, int lastVersion) {
            this.observer = observer;
            this.lastVersion = lastVersion;
        }

        /**
         * Two wrappers are equal when they wrap the same observer, so removeObserver can match the
         * registered wrapper by building a fresh one.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            ObserverWrapper that = (ObserverWrapper) obj;
            return Objects.equals(observer, that.observer);
        }

        @Override
        public int hashCode() {
            return Objects.hash(observer);
        }

        @Override
        public void onChanged(T t) {
            // 只有观察者注册之后 setValue 的值才会回调 onChanged
            if (version.get() > lastVersion && (t != null || allowNullValues)) {
                observer.onChanged(t);
            }
        }

    }

    public final ObserverWrapper wrapObserver(@NonNull final Observer<? super T> observer, final int lastVersion) {
        return new ObserverWrapper(observer, lastVersion);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrapObserver(observer, version.get()));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrapObserver(observer, version.get()));
    }

    @Override
    public void removeObserver(@NonNull final Observer<? super T> observer) {
        if (observer.getClass().isAssignableFrom(ObserverWrapper.class)) {
            super.removeObserver(observer);
        } else {
            super.removeObserver(wrapObserver(observer, -1));
        }
    }

    @Override
    public void setValue(T value) {
        // Raised before super.setValue dispatches. Starting from -1, an observer added before any
        // write has lastVersion -1 and gets the first value at version 0; one added after it has
        // lastVersion 0 and waits for the next. postValue also counts, because LiveData delivers
        // it through setValue.
        version.getAndIncrement();
        super.setValue(value);
    }
}
