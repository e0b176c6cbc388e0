package com.zendelia.main.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelExtrasFallback4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * A non-null override from extrasProducer is used; otherwise the activity's defaults are used.
     */
    override fun invoke(): CreationExtras {
        val extrasOverride = extrasProducer?.invoke()
        if (extrasOverride != null) {
            return extrasOverride
        }
        return activity.defaultViewModelCreationExtras
    }
}
