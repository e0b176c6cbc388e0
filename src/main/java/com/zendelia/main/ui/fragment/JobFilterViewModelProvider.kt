/*
 * Fetches the JobFilterViewModel held in the store from AppViewModelStores. If that store lacks
 * one, it creates it with the application's AndroidViewModelFactory.
 */
package com.zendelia.main.ui.fragment

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.filter.JobFilterViewModel
import kotlin.jvm.functions.Function0

internal object JobFilterViewModelProvider : Function0<JobFilterViewModel> {
    override fun invoke(): JobFilterViewModel {
        val modelClass = JobFilterViewModel::class.java
        // Locking on the class object serialises concurrent calls. Each call builds a fresh
        // ViewModelLazy, so any reuse comes from the store rather than the lazy.
        synchronized(modelClass) {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            return ViewModelLazy(
                modelClass.kotlin, com.zendelia.main.ui.fragment.JobFilterStoreSupplier::invoke,
                com.zendelia.main.ui.fragment.JobFilterFactorySupplier(factory)::invoke
            ).value
        }
    }
}
