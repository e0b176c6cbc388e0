/*
 * Supplies AppViewModelStores.sharedStore() as a no-argument ViewModelStore producer for ViewModel
 * lookups.
 */
package com.zendelia.main.ui.activity

import androidx.lifecycle.ViewModelStore

import viewmodel.AppViewModelStores

object WorkInfoStoreProvider : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return AppViewModelStores.sharedStore()
    }
}
