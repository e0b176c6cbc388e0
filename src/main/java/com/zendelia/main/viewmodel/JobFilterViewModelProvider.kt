/*
 * Returns the JobFilterViewModel held in the store from AppViewModelStores, creating it through
 * the application's AndroidViewModelFactory only when that store holds none.
 */
package com.zendelia.main.viewmodel

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.filter.JobFilterViewModel
import viewmodel.AppViewModelStores

internal object `JobFilterViewModelProvider` : () -> JobFilterViewModel {
    override fun invoke(): JobFilterViewModel {
        // Lookup and creation run under this lock, so concurrent callers cannot create two
        // instances in one store.
        synchronized(JobFilterViewModel::class.java) {
            val application = Utils.getApp()

            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            val viewModel = ViewModelLazy(
                JobFilterViewModel::class,
                { AppViewModelStores.get() },
                { factory },
            ).value
            return viewModel
        }
    }
}
