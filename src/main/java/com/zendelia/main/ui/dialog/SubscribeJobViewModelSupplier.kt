/*
 * Builds or fetches the single SubscribeJobViewModel held in the app-wide ViewModelStore, using an
 * AndroidViewModelFactory bound to the Application. Each call creates a fresh ViewModelLazy, but
 * the store keeps the instance, so repeated calls return the same object while the store holds it.
 */
package com.zendelia.main.ui.dialog

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import viewmodel.AppViewModelStores

import com.blankj.utilcode.util.Utils
import com.zendelia.base.vm.SubscribeJobViewModel

// Resolves the SubscribeJobViewModel kept in the application-wide ViewModelStore
internal object SubscribeJobViewModelSupplier : Function0<ViewModel> {
    private object GlobalViewModelStoreSupplier : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return AppViewModelStores.get()
        }
    }

    /**
     * Returns the factory it was given, unchanged.
     */
    private class FixedFactorySupplier(
        private val factory: ViewModelProvider.AndroidViewModelFactory
    ) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            return factory
        }
    }

    override fun invoke(): ViewModel {
        // Locking on the class object keeps two threads from creating competing instances at the
        // same time.
        return synchronized(SubscribeJobViewModel::class.java) {
            val application: Application = Utils.getApp()
            ViewModelLazy(
                SubscribeJobViewModel::class,
                GlobalViewModelStoreSupplier,
                FixedFactorySupplier(ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            ).value
        }
    }
}
