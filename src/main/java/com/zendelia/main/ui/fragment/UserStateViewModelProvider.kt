/*
 * Returns the UserStateVM held in the AppViewModelStores store. If none exists there, it creates
 * one with the application's AndroidViewModelFactory.
 */
package com.zendelia.main.ui.fragment

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.vm.UserStateVM
import kotlin.jvm.functions.Function0

private object UserStateViewModelProvider : Function0<UserStateVM> {
    override fun invoke(): UserStateVM {
        val modelClass = UserStateVM::class.java
        synchronized(modelClass) {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            // The supplier objects are passed directly as function values because they implement
            // Function0. Reading value fetches the ViewModel from the store, or creates it there.
            return ViewModelLazy(
                modelClass.kotlin, com.zendelia.main.ui.fragment.UserStateStoreSupplier,
                com.zendelia.main.ui.fragment.UserStateFactorySupplier(factory)
            ).value
        }
    }
}
