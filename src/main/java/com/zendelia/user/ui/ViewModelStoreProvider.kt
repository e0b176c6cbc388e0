package com.zendelia.user.ui

import androidx.lifecycle.ViewModelStore

import viewmodel.AppViewModelStores as AppViewModelStore

// getter: ()Landroidx/lifecycle/ViewModelStore
object ViewModelStoreProvider : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Every call returns AppViewModelStore.get(), independent of any fragment or activity.
        return AppViewModelStore.get()
    }
}
