package com.zendelia.main.ui.activity

import androidx.lifecycle.Observer
import app.util.DialogState

class ReleaseWorkerCardActivitySaveCardObserver (private val activity: ReleaseWorkerCardActivity) : Observer<DialogState> {

    // Set on the first RESUME so the activity is notified only once
    private var needToSave = false

    override fun onChanged(value: DialogState) {
        when (value) {
            // Later RESUME events and all other states do nothing. The flag never resets, so
            // notifying again needs a new observer.
            DialogState.RESUME -> {
                if (!needToSave) {
                    needToSave = true
                    activity.onSaveCardResumed()
                }
            }

            else -> {

            }
        }
    }
}
