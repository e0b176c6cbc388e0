package com.zendelia.main.ui

import androidx.lifecycle.ViewModelProvider

/**
 * Always returns the factory supplied when this provider was built.
 */
private class AndroidFactoryProvider3(private val factory: ViewModelProvider.AndroidViewModelFactory) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = factory
}
