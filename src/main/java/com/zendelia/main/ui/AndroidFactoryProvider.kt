/*
 * Returns the same AndroidViewModelFactory it was built with on every call, as a factory producer.
 */
package com.zendelia.main.ui

import androidx.lifecycle.ViewModelProvider

internal class AndroidFactoryProvider(private val factory: ViewModelProvider.AndroidViewModelFactory) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = factory
}
