/*
 * Wraps a ready AndroidViewModelFactory as a factory-producer lambda that returns that same
 * instance on every call.
 */
package com.zendelia.main.ui.activity

import androidx.lifecycle.ViewModelProvider

class FactorySupplier(
    private val androidViewModelFactory: ViewModelProvider.AndroidViewModelFactory
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return androidViewModelFactory
    }
}
