/*
 * Fetches the SubscribeJobViewModel from the store given by SubscribeJobViewModelStoreProvider. If
 * that store has none, it creates one with the application's AndroidViewModelFactory, and later
 * calls get the stored instance.
 */
package com.zendelia.main.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.vm.SubscribeJobViewModel

object SubscribeJobViewModelInitializer : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Locking on the class serializes concurrent first calls so they cannot both create an
        // instance.
        return synchronized(SubscribeJobViewModel::class.java) {
            ViewModelLazy(
                SubscribeJobViewModel::class,
                SubscribeJobViewModelStoreProvider,
                SubscribeJobViewModelFactoryProvider(ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp()))
            ).value
        }
    }
}
