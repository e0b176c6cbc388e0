package com.zendelia.main.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies this activity's store, keeping view models scoped to the activity.
 */
private class ActivityStoreProvider5(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
