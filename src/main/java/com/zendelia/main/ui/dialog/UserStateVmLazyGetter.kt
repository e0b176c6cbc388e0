/*
 * Builds UserStateVM through ViewModelLazy, using the shared store and the application-scoped
 * AndroidViewModelFactory, so calls against the same store get the one instance kept there.
 */
package com.zendelia.main.ui.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.vm.UserStateVM

// Resolves the UserStateVM kept in the app-wide shared ViewModelStore
object UserStateVmLazyGetter : () -> ViewModel {
    override fun invoke(): ViewModel {
        val clazz = UserStateVM::class.java
        // Serialises lookups through this getter by locking on the UserStateVM class object.
        return synchronized(clazz) {
            val companion = ViewModelProvider.AndroidViewModelFactory.Companion
            val instance = companion.getInstance(Utils.getApp())
            // .value forces creation at once. A fresh ViewModelLazy is built on each call, but the
            // store hands back any existing instance.
            ViewModelLazy(
                clazz.kotlin,
                SharedViewModelStoreGetter,
                ViewModelFactoryWrapper(instance)
            ).value
        }
    }
}
