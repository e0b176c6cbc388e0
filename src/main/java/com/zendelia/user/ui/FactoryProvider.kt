/*
 * Adapts an already built AndroidViewModelFactory into a factory getter that returns the same
 * instance on every call.
 */
package com.zendelia.user.ui

import androidx.lifecycle.ViewModelProvider

// getter: ()Landroidx/lifecycle/ViewModelProvider$Factory
class FactoryProvider(private val factory: ViewModelProvider.AndroidViewModelFactory) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return factory
    }
}
