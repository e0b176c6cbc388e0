/*
 * Store-producer lambda that returns the application-wide ViewModelStore from AppViewModelStores
 * on each call.
 */
package com.zendelia.main.ui.activity

import androidx.lifecycle.ViewModelStore
import viewmodel.AppViewModelStores

object ViewModelStoreSupplier : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return AppViewModelStores.appViewModelStore()
    }
}
