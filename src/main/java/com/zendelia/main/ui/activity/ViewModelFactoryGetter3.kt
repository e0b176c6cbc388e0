package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter3(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * Looked up lazily on each call, never cached in this object.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
