/*
 * Supplies the activity's default ViewModel factory, reading it from the activity on each invoke
 * rather than at construction.
 */
package com.zendelia.job.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
