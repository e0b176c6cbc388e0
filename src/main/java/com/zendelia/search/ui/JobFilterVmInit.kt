/*
 * Object usable wherever a () -> JobFilterViewModel is needed; each invoke repeats the store
 * lookup rather than caching a reference.
 */
package com.zendelia.search.ui

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.filter.JobFilterViewModel
import viewmodel.AppViewModelStores

/**
 * Creates the JobFilterViewModel in the ViewModelStore from AppViewModelStores, using the application's AndroidViewModelFactory.
 */
internal object JobFilterVmInit : () -> JobFilterViewModel {
    override fun invoke(): JobFilterViewModel {
        // Locking on the class object means two calls through this object cannot both create a
        // model at once.
        val value = synchronized(JobFilterViewModel::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            // Reading value queries the store under the class's default key, reusing any existing
            // instance, else the factory builds one.
            ViewModelLazy(JobFilterViewModel::class, { AppViewModelStores.appViewModelStore() }, { factory }).value
        }
        return value
    }
}
