package com.zendelia.user.ui

import androidx.lifecycle.ViewModelStore
import viewmodel.AppViewModelStores

internal object ViewModelStoreProvider : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // App-wide store, so models kept here outlive any single activity.
        return AppViewModelStores.get()
    }
}
