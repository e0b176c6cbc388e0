/*
 * Provides UserStateVM as a () -> UserStateVM function; nothing is cached here, so every call
 * performs the store lookup again.
 */
package com.zendelia.search.ui

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.vm.UserStateVM
import viewmodel.AppViewModelStores

/**
 * Creates the UserStateVM in the ViewModelStore from AppViewModelStores, using the application's AndroidViewModelFactory.
 */
internal object UserStateVmInit : () -> UserStateVM {
    override fun invoke(): UserStateVM {
        // Synchronizing on the class object keeps parallel invokes from creating two models
        // together.
        val value = synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            // An existing model under the default key is reused; otherwise the Application-backed
            // factory creates and stores one.
            ViewModelLazy(UserStateVM::class, { AppViewModelStores.appViewModelStore() }, { factory }).value
        }
        return value
    }
}
