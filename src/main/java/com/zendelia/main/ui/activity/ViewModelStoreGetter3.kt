package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter3(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * Before the activity is attached to its application, this access throws.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
