package com.zendelia.main.ui

import androidx.lifecycle.ViewModelProvider

/**
 * Hands back the same factory instance passed in at construction.
 */
internal class AndroidFactoryProvider2(private val factory: ViewModelProvider.AndroidViewModelFactory) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = factory
}
