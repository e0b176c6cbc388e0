/*
 * Returns the application-wide UserStateVM, as each call builds a ViewModelLazy over the app-level
 * store and the application's AndroidViewModelFactory, then reads its value.
 */
package com.zendelia.job.ui

import android.app.Application
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.vm.UserStateVM

object UserStateVmProvider : Function0<UserStateVM> {
    override fun invoke(): UserStateVM {
        // Locking on the UserStateVM class keeps concurrent callers from each creating a model.
        synchronized(UserStateVM::class.java) {
            val application: Application = Utils.getApp()
            val androidViewModelFactory =
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            val viewModelLazy =
                ViewModelLazy<UserStateVM>(
                    viewModelClass = UserStateVM::class,
                    storeProducer = ViewModelStoreProvider,
                    factoryProducer = FactoryProvider(androidViewModelFactory)
                )
            // Reading value checks the store first, so later calls get the stored instance back.
            return viewModelLazy.value
        }
    }
}
