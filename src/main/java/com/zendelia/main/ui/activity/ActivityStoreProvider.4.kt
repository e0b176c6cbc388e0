package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // This returns the store owned by the activity, read on each call.
        return activity.viewModelStore
    }
}
