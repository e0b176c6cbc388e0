package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * Accessing the store before the activity is attached to its application throws.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
