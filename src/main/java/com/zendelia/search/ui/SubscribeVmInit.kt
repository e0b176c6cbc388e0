/*
 * Works as a () -> SubscribeJobViewModel supplier; each invoke goes back to the store, so the
 * result is whatever that store holds at call time.
 */
package com.zendelia.search.ui

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.vm.SubscribeJobViewModel
import viewmodel.AppViewModelStores

/**
 * Creates the SubscribeJobViewModel in the ViewModelStore from AppViewModelStores, using the application's AndroidViewModelFactory.
 */
internal object SubscribeVmInit : () -> SubscribeJobViewModel {
    override fun invoke(): SubscribeJobViewModel {
        // The class-object lock serializes concurrent invokes of this object, so the
        // check-then-create in the store is not raced.
        val value = synchronized(SubscribeJobViewModel::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            // ViewModelLazy.value returns an instance already kept under the class's default key,
            // otherwise it asks the factory to create one.
            ViewModelLazy(SubscribeJobViewModel::class, { AppViewModelStores.appViewModelStore() }, { factory }).value
        }
        return value
    }
}
