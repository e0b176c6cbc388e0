package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Being a Function0, this can be passed wherever a factory-producing lambda is expected.
 */
class DefaultViewModelFactoryProvider2(private val activity: ComponentActivity):Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read from the activity on each call, not captured at construction.
        return activity.defaultViewModelProviderFactory
    }

}
