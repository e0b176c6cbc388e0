/*
 * Returns the activity's default ViewModel factory each time this no-argument function is invoked.
 */
package com.zendelia.main.ui

class ActivityViewModelFactoryProvider(
    private val activity: androidx.activity.ComponentActivity,
) : (() -> androidx.lifecycle.ViewModelProvider.Factory) {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
