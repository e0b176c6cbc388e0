/*
 * Supplies the activity's default ViewModel factory on demand, reading it on each call rather than
 * at construction.
 */
package com.zendelia.user.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
