/*
 * MediatorLiveData that copies every setValue and postValue into a UnPeekMediatorLiveData created
 * lazily. That companion, returned by getUnPeekLiveData, only delivers values written after an
 * observer registers. It is created on the first write or the first getter call and then reused.
 */
package com.zendelia.base.utils.livedata;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

@StabilityInferred(parameters = 0)
public final class EventMediatorLiveData<T> extends MediatorLiveData<T> {

    public final Lazy unPeekLiveData = LazyKt.lazy(() -> createUnPeekLiveData());

    public static final UnPeekMediatorLiveData createUnPeekLiveData() {
        return new UnPeekMediatorLiveData();
    }

    public final UnPeekMediatorLiveData getUnPeekLiveData() {
        return (UnPeekMediatorLiveData) unPeekLiveData.getValue();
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
