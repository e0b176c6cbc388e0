package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStore获取器
 * @property activity [ComponentActivity]
 */
class ViewModelStoreGetter(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * Reads the activity's store only when invoked, not at construction.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
