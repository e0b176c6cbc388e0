/*
 * Returns the SubscribeJobViewModel held in AppViewModelStores.sharedStore(), creating it with the
 * application's AndroidViewModelFactory if the store lacks one.
 */
package com.zendelia.main.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.Utils
import com.zendelia.base.vm.SubscribeJobViewModel

object SubscribeJobViewModelProvider : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Locking on the class serialises callers. Each call builds a new ViewModelLazy, but value
        // looks the model up in the shared store first, so repeated calls return the stored
        // instance.
        synchronized(SubscribeJobViewModel::class.java) {
            val application = Utils.getApp()
            val factory =
                ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            return ViewModelLazy(
                viewModelClass = SubscribeJobViewModel::class,
                storeProducer = SubscribeJobStoreProvider,
                factoryProducer = SubscribeJobFactoryProvider(factory)
            ).value
        }
    }
}
