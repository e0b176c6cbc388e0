package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter2(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * Fetched per call rather than captured when this getter is built.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
