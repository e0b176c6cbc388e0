/*
 * Supplies the store from AppViewModelStores, where H5ViewModelInitializer keeps its H5ViewModel.
 */
package com.zendelia.main.ui.activity

import androidx.lifecycle.ViewModelStore
import viewmodel.AppViewModelStores

object H5ViewModelStoreProvider : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = AppViewModelStores.getViewModelStore()
}
