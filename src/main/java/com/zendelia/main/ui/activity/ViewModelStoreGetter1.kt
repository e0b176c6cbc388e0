package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter1(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * Throws if called before the activity is attached to its application.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
