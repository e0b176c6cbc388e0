package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter4(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * Obtained on demand each call; constructing this never reads the factory.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
