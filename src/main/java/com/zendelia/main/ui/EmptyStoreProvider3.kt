package com.zendelia.main.ui

import androidx.lifecycle.ViewModelStore
import viewmodel.AppViewModelStores

/**
 * Defers to AppViewModelStores.get() on every call, with no activity scope.
 */
internal object EmptyStoreProvider3 : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = AppViewModelStores.get()
}
