/*
 * Produces the UserStateVM kept in the AppViewModelStores store, made with the application's
 * AndroidViewModelFactory when the store has none.
 */
package com.zendelia.main.ui

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.vm.UserStateVM

private object UserStateViewModelLazy : () -> UserStateVM {
    override fun invoke(): UserStateVM {
        val vmClass = UserStateVM::class.java
        // ViewModelLazy is rebuilt each call, so the store provides reuse and the class lock
        // serializes first creation across threads.
        return synchronized(vmClass) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(
                UserStateVM::class,
                EmptyStoreProvider,
                AndroidFactoryProvider(factory)
            ).value
        }
    }
}
