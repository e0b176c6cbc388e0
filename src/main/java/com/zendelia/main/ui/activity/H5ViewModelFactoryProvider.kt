/*
 * Wraps a given AndroidViewModelFactory as a factory supplier and returns the same instance on
 * every call.
 */
package com.zendelia.main.ui.activity

import androidx.lifecycle.ViewModelProvider

class H5ViewModelFactoryProvider(private val factory: ViewModelProvider.AndroidViewModelFactory) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = factory
}
