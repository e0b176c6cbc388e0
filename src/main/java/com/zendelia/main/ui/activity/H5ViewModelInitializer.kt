/*
 * Fetches the H5ViewModel from the store given by H5ViewModelStoreProvider. If that store has
 * none, it creates one with the application's AndroidViewModelFactory, and later calls get the
 * stored instance.
 */
package com.zendelia.main.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.viewmodel.H5ViewModel

object H5ViewModelInitializer : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Locking on the class serializes concurrent first calls so they cannot both create an
        // instance.
        return synchronized(H5ViewModel::class.java) {
            ViewModelLazy(
                H5ViewModel::class,
                H5ViewModelStoreProvider,
                H5ViewModelFactoryProvider(ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp()))
            ).value
        }
    }
}
