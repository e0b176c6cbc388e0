/*
 * Builds an H5ViewModel through a ViewModelLazy that pairs H5StoreProducer with an
 * H5FactoryProducer wrapping the application's AndroidViewModelFactory, then returns the lazy's
 * value at once.
 */
package com.zendelia.main.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.viewmodel.H5ViewModel

internal object H5ViewModelLoader : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Locking on the H5ViewModel class object makes concurrent callers run the store and
        // factory lookup one at a time.
        synchronized(H5ViewModel::class.java) {
            val viewModelClass = H5ViewModel::class
            val defaultFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            return ViewModelLazy(
                viewModelClass = viewModelClass,
                H5StoreProducer,
                H5FactoryProducer(defaultFactory)
            ).value
        }
    }
}
