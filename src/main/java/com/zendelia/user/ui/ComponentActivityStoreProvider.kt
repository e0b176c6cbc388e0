/*
 * Supplier that returns the given activity's own ViewModelStore, so view models share that
 * activity's scope.
 */
package com.zendelia.user.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ComponentActivityStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
