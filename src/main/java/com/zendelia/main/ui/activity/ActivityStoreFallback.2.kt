package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreFallback(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * View models placed here share the activity's store and lifetime.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
