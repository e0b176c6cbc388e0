/*
 * Factory-producer lambda that returns the given activity's default ViewModel factory, read at
 * call time rather than stored.
 */
package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(
    private val factoryOwner: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = factoryOwner.defaultViewModelProviderFactory
}
