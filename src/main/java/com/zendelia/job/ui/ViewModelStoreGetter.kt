/*
 * Returns the activity's ViewModelStore whenever invoked, exposed as a plain function value.
 */
package com.zendelia.job.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
