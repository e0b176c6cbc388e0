package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter4(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * Throws if requested before the activity is attached to its application.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
