/*
 * MutableLiveData that forwards every setValue and postValue to a UnPeekLiveData created lazily.
 * One source therefore feeds both normal observers and the event-style companion that
 * getUnPeekLiveData returns.
 */
package com.zendelia.base.utils.livedata;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

@StabilityInferred(parameters = 0)
public final class EventMutableLiveData<T> extends MutableLiveData<T> {

    public static final int $stable = 8;

    /**
     * An initial value given here is stored by the MutableLiveData constructor without calling
     * setValue, so the companion never receives it.
     */
    public EventMutableLiveData(Object value) {
        super((T) value);
    }

    public EventMutableLiveData() {

    }

    public final Lazy unPeekLiveData = LazyKt.lazy(() -> createUnPeekLiveData());

    public static final UnPeekLiveData createUnPeekLiveData() {
        return new UnPeekLiveData();
    }

    public final UnPeekLiveData getUnPeekLiveData() {
        return (UnPeekLiveData) unPeekLiveData.getValue();
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
        getUnPeekLiveData().setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
        getUnPeekLiveData().postValue(value);
    }
}
