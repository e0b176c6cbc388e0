package com.zendelia.job.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    /**
     * Read on every call, so callers get the activity's current store.
     */
    override fun invoke() = activity.viewModelStore
}
