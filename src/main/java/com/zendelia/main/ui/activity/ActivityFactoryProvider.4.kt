package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * Read on every invocation, returning the activity's own default factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return (activity).defaultViewModelProviderFactory
    }
}
