package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * Reads the activity's factory on each call, not once at construction.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
