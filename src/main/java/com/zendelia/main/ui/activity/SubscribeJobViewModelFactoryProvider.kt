/*
 * Wraps a given AndroidViewModelFactory as a factory supplier and returns it unchanged on every
 * call.
 */
package com.zendelia.main.ui.activity

import androidx.lifecycle.ViewModelProvider

class SubscribeJobViewModelFactoryProvider(private val factory: ViewModelProvider.AndroidViewModelFactory) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = factory
}
