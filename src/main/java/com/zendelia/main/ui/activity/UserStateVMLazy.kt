/*
 * Returns the app-wide UserStateVM, kept in the application-level store and built with the Android
 * view-model factory.
 */
package com.zendelia.main.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import viewmodel.AppViewModelStores
import com.blankj.utilcode.util.Utils
import com.zendelia.base.vm.UserStateVM

internal object UserStateVMLazy : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Locking on the class serialises concurrent first lookups, and reading value returns the
        // stored instance or creates it.
        return synchronized(UserStateVM::class.java) {
            val application = Utils.getApp()
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            ViewModelLazy(
                UserStateVM::class, { AppViewModelStores.get() }, { factory }).value
        }
    }
}
