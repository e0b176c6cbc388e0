/*
 * Shares the state of a voice-recording dialog: the transmit result, the current RecordState
 * (starting at READY) and the latest touch event. The fields are public and also returned by
 * getters, so both routes reach the same LiveData instances.
 */
package com.zendelia.main.ui.dialog;

import android.view.MotionEvent;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.zendelia.base.viewmodel.BaseViewModel;

import app.ui.workerdialog.RecordState;

@StabilityInferred(parameters = 0)
public final class RecordVoiceTransmitVM extends BaseViewModel {
    public final UnPeekLiveData transmitResult = new UnPeekLiveData<>(null);
    public final MutableLiveData<RecordState> recordState = new MutableLiveData<>(RecordState.READY);
    public final MutableLiveData<MotionEvent> touchEvent = new MutableLiveData<>();

    public final UnPeekLiveData getTransmitResult() {
        return this.transmitResult;
    }

    public final MutableLiveData<RecordState> getRecordState() {
        return this.recordState;
    }

    public final MutableLiveData<MotionEvent> getTouchEvent() {
        return this.touchEvent;
    }

    public final void setTouchEvent(MotionEvent event) {
        // Uses setValue, so this must run on the main thread, and active observers receive the
        // event before the call returns.
        this.touchEvent.setValue(event);
    }
}
