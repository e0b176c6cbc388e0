package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter1(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * Read on each call, so construction never touches the activity's factory.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
