/*
 * Produces the SiteSmsVM kept in the AppViewModelStores store, created with the application's
 * AndroidViewModelFactory if it is not stored yet.
 */
package com.zendelia.main.ui

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.main.viewmodel.SiteSmsVM

private object SiteSmsViewModelLazy : () -> SiteSmsVM {
    override fun invoke(): SiteSmsVM {
        val vmClass = SiteSmsVM::class.java
        // A new ViewModelLazy is made on each call, so the store gives reuse; locking on the class
        // stops concurrent double creation.
        return synchronized(vmClass) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(
                SiteSmsVM::class,
                EmptyStoreProvider,
                AndroidFactoryProvider(factory)
            ).value
        }
    }
}
