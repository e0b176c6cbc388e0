package com.zendelia.main.ui

import androidx.lifecycle.ViewModelStore
import viewmodel.AppViewModelStores

/**
 * Each call delegates to AppViewModelStores.get(), with no activity involved.
 */
internal object EmptyStoreProvider2 : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = AppViewModelStores.get()
}
