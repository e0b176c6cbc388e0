/*
 * Returns the activity's ViewModelStore each time it is invoked, looked up lazily.
 */
package com.zendelia.user.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreOwnerProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
