/*
 * Adapts a fixed AndroidViewModelFactory to the factory-producer lambda that ViewModelLazy
 * expects, returning the same factory each call.
 */
package com.zendelia.main.ui.dialog

import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryWrapper(
    private val factory: ViewModelProvider.AndroidViewModelFactory
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return factory
    }
}
