/*
 * Supplies the UserStateVM from the application-wide ViewModelStore, building it with the
 * application's AndroidViewModelFactory when the store has none yet.
 */
package com.zendelia.main.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.vm.UserStateVM

object UserStateViewModelProvider : () -> ViewModel {
    /**
     * Returns the [UserStateVM] kept in the shared ViewModelStore,
     * created with the application's AndroidViewModelFactory.
     */
    override fun invoke(): ViewModel {
        val modelClass = UserStateVM::class.java

        // Locking on the class object lets only one caller at a time resolve the instance, and the
        // store hands back an existing UserStateVM rather than creating a second one.
        synchronized(modelClass) {
            val application = Utils.getApp()
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            return ViewModelLazy(
                viewModelClass = UserStateVM::class,

                storeProducer = ViewModelStoreSupplier,

                factoryProducer = FactorySupplier(factory)
            ).value
        }
    }
}
