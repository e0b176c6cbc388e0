/*
 * Returns the activity's ViewModelStore, reading it from the activity each time it is invoked.
 */
package com.zendelia.main.playlet.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 提供 ViewModel Store 的无参 Lambda
 */
internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
