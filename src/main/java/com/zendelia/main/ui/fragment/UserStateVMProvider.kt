/*
 * Returns the UserStateVM held in the shared store from SharedStoreProvider and creates it with
 * the application AndroidViewModelFactory, so every caller gets the instance kept in that store.
 */
package com.zendelia.main.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.vm.UserStateVM

internal object UserStateVMProvider: () -> ViewModel {
    override fun invoke(): ViewModel {
        // Locking on the class object keeps concurrent first calls from each creating an instance.
        synchronized(UserStateVM::class.java) {
            return ViewModelLazy(
                viewModelClass = UserStateVM::class.java.kotlin,
                storeProducer = SharedStoreProvider,
                factoryProducer = SharedFactoryProvider(
                    factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
                )
            ).value
        }
    }
}
