/*
 * Hands back the given AndroidViewModelFactory, typed as a plain ViewModelProvider.Factory for
 * factory-producer parameters.
 */
package com.zendelia.main.ui.fragment

import androidx.lifecycle.ViewModelProvider

internal class SharedFactoryProvider(
    private val factory: ViewModelProvider.AndroidViewModelFactory
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return factory
    }
}
