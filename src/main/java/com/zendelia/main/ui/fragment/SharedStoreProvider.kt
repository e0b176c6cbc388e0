/*
 * A singleton with no fields that fetches the ViewModelStore from AppViewModelStores on each call.
 */
package com.zendelia.main.ui.fragment

import androidx.lifecycle.ViewModelStore
import viewmodel.AppViewModelStores

internal object SharedStoreProvider: () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return AppViewModelStores.getStore()
    }
}
