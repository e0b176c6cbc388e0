/*
 * Produces the MustInitVM kept in the AppViewModelStores store, built with the application's
 * AndroidViewModelFactory if the store lacks one.
 */
package com.zendelia.main.ui

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.main.viewmodel.MustInitVM

private object MustInitViewModelLazy : () -> MustInitVM {
    override fun invoke(): MustInitVM {
        val vmClass = MustInitVM::class.java
        // Each call builds a new ViewModelLazy, so reuse comes from the store, and the class lock
        // keeps two threads from creating it at once.
        return synchronized(vmClass) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(
                MustInitVM::class,
                EmptyStoreProvider,
                AndroidFactoryProvider(factory)
            ).value
        }
    }
}
