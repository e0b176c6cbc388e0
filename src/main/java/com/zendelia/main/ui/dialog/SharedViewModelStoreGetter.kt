/*
 * A singleton supplier that directs ViewModel lookups to whatever store
 * AppViewModelStores.getStore() returns.
 */
package com.zendelia.main.ui.dialog

import androidx.lifecycle.ViewModelStore
import viewmodel.AppViewModelStores

object SharedViewModelStoreGetter : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return AppViewModelStores.getStore()
    }
}
