/*
 * Supplies the store from AppViewModelStores, where SubscribeJobViewModelInitializer keeps its
 * ViewModel.
 */
package com.zendelia.main.ui.activity

import androidx.lifecycle.ViewModelStore
import viewmodel.AppViewModelStores

object SubscribeJobViewModelStoreProvider : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = AppViewModelStores.getViewModelStore()
}
