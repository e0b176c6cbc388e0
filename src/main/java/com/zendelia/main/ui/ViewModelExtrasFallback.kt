/*
 * Supplies creation extras for a view model, using the optional producer's result and falling back
 * to the activity's defaults when no producer is given.
 */
package com.zendelia.main.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelExtrasFallback(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasOverride = extrasProducer?.invoke()
        if (extrasOverride != null) {
            return extrasOverride
        }
        return activity.defaultViewModelCreationExtras
    }
}
