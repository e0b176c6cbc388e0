package com.zendelia.user.ui

import androidx.lifecycle.ViewModelProvider

internal class FactoryProvider(
    private val factory: ViewModelProvider.AndroidViewModelFactory
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Always returns the factory given at construction.
        return factory
    }

}
