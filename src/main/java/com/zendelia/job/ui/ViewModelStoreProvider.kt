/*
 * Supplies the ViewModelStore returned by AppViewModelStores.get() each time it is invoked.
 */
package com.zendelia.job.ui

import androidx.lifecycle.ViewModelStore
import viewmodel.AppViewModelStores

object ViewModelStoreProvider : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return AppViewModelStores.get()
    }
}
