package com.zendelia.main.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelExtrasFallback3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * Falls back to the activity's default creation extras when no override is produced.
     */
    override fun invoke(): CreationExtras {
        val extrasOverride = extrasProducer?.invoke()
        if (extrasOverride != null) {
            return extrasOverride
        }
        return activity.defaultViewModelCreationExtras
    }
}
