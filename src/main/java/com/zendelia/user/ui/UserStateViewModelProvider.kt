/*
 * Resolves UserStateVM. Each call builds a ViewModelLazy over the store supplied by
 * ViewModelStoreProvider and the application's AndroidViewModelFactory; the lazy returns the
 * stored instance, or creates one and stores it.
 */
package com.zendelia.user.ui

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.vm.UserStateVM

/**
 * ViewModel 提供者：从共享的 ViewModelStore 获取 UserStateVM
 */
internal object UserStateViewModelProvider : Function0<UserStateVM> {
    override fun invoke(): UserStateVM {
        val modelClass = UserStateVM::class.java
        val kClass = modelClass.kotlin
        // Locking on the class object makes concurrent lookups run one at a time, so two threads
        // cannot both find the store empty and create separate instances.
        synchronized(modelClass) {
            val app = Utils.getApp()
            val factory = ViewModelProvider.AndroidViewModelFactory.Companion.getInstance(app)
            val viewModel = ViewModelLazy(
                kClass,
                ViewModelStoreProvider,
                FactoryProvider(factory)
            ).value
            return viewModel
        }
    }
}
