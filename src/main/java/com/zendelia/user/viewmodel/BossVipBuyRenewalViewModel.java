/*
 * Tracks a purchase-renewal flow as a step number that observers read from stepLiveData, which
 * starts at 0. The first call to requestRenewal moves it to 1 and every later call moves it to 2.
 * submittingLiveData starts false and is only exposed here.
 */
package com.zendelia.user.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zendelia.base.viewmodel.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class BossVipBuyRenewalViewModel extends BaseViewModel {

    /**
     * Public and mutable, so a caller that sets it back to true makes the next request post step 1
     * again.
     */
    public boolean firstClick = true;

    public final MutableLiveData<Integer> stepLiveData = new MutableLiveData<>(0);

    public final LiveData<Integer> getStepLiveData() {
        return stepLiveData;
    }

    public final MutableLiveData<Boolean> submittingLiveData = new MutableLiveData<>(false);

    public final MutableLiveData getSubmittingLiveData() {
        return submittingLiveData;
    }

    /**
     * postValue can be called off the main thread, but observers get the value later on it, so two
     * quick calls may only deliver the latest step.
     */
    public final void requestRenewal() {
        if (firstClick) {
            firstClick = false;
            stepLiveData.postValue(1);
        } else {
            stepLiveData.postValue(2);
        }
    }

}
