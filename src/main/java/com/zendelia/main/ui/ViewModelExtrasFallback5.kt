package com.zendelia.main.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelExtrasFallback5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * The producer's non-null extras take precedence over the activity's default creation extras.
     */
    override fun invoke(): CreationExtras {
        val extrasOverride = extrasProducer?.invoke()
        if (extrasOverride != null) {
            return extrasOverride
        }
        return activity.defaultViewModelCreationExtras
    }
}
