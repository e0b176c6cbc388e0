package com.zendelia.main.ui

import androidx.lifecycle.ViewModelProvider

/**
 * Always returns the factory supplied when this provider was built.
 */
internal class AndroidFactoryProvider3(private val factory: ViewModelProvider.AndroidViewModelFactory) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = factory
}
