/*
 * Wraps one fixed AndroidViewModelFactory as a provider, returning that same factory on every
 * call.
 */
package com.zendelia.base.dialog

import androidx.lifecycle.ViewModelProvider

class FixedViewModelFactoryProvider(private val factory: ViewModelProvider.AndroidViewModelFactory) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        factory
}
