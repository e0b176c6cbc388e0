/*
 * Supplies CreationExtras for creating a ViewModel, taken from the given provider or else from the
 * activity's defaults.
 */
package com.zendelia.main.playlet.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 创建 ViewModel 扩展参数的无参 Lambda
 */
internal class CreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The defaults apply only when no provider was passed; a provider's result is used as it
        // is.
        return extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
