/*
 * Hands back the AndroidViewModelFactory it was built with on every invoke, as a factory producer.
 */
package com.zendelia.job.ui

import androidx.lifecycle.ViewModelProvider

class FactoryProvider(private val factory: ViewModelProvider.AndroidViewModelFactory) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return factory
    }
}
