/*
 * Subclass that keeps ProtectedUnPeekMediatorLiveData's version-gated delivery; setValue and
 * postValue pass straight through.
 */
package com.zendelia.base.utils.livedata;

public class UnPeekMediatorLiveData<T> extends ProtectedUnPeekMediatorLiveData<T> {

    @Override
    public void setValue(T t) {
        super.setValue(t);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
