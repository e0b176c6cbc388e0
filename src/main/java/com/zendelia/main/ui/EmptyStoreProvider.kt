/*
 * Returns whatever store AppViewModelStores.get() yields; the three lazy view model holders here
 * all use it.
 */
package com.zendelia.main.ui

import androidx.lifecycle.ViewModelStore
import viewmodel.AppViewModelStores

internal object EmptyStoreProvider : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = AppViewModelStores.get()
}
