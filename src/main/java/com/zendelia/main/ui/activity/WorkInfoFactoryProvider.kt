/*
 * Wraps an AndroidViewModelFactory as a no-argument function, the form ViewModelLazy accepts as
 * factoryProducer.
 */
package com.zendelia.main.ui.activity

import androidx.lifecycle.ViewModelProvider

class WorkInfoFactoryProvider(private val factory: ViewModelProvider.AndroidViewModelFactory) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return factory
    }
}
