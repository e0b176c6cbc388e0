/*
 * Returns the activity's default ViewModel factory, read from the activity on each call rather
 * than captured at construction.
 */
package com.zendelia.main.playlet.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 提供默认 ViewModel 工厂的无参 Lambda
 */
internal class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
