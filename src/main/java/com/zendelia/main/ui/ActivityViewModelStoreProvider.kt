/*
 * Returns the activity's ViewModelStore whenever invoked, giving ViewModels the activity's
 * lifetime.
 */
package com.zendelia.main.ui

class ActivityViewModelStoreProvider(
    private val activity: androidx.activity.ComponentActivity,
) : (() -> androidx.lifecycle.ViewModelStore) {
    override fun invoke() = activity.viewModelStore
}
