/*
 * Returns the activity's own ViewModelStore when invoked, so ViewModels are scoped to that
 * activity.
 */
package com.zendelia.main.ui

class ActivityViewModelStoreFallbackProvider(
    private val activity: androidx.activity.ComponentActivity,
) : (() -> androidx.lifecycle.ViewModelStore) {
    override fun invoke() = activity.viewModelStore
}
