package com.zendelia.user.ui

import androidx.lifecycle.ViewModelStore

import viewmodel.AppViewModelStores

// getter: ()Landroidx/lifecycle/ViewModelStore
object ViewModelStoreProvider : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Every call returns AppViewModelStores.get(), independent of any fragment or activity.
        return AppViewModelStores.get()
    }
}
