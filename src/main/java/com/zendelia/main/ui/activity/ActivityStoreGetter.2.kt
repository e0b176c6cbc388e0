package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreGetter(
    private val activityOwner: ComponentActivity
) : () -> ViewModelStore {

    /**
     * This is read when called and returns the activity's own store.
     */
    override fun invoke(): ViewModelStore = activityOwner.viewModelStore
}
