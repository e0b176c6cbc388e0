package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Without a producer, the activity's default creation extras are used instead.
        return (extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras)
    }
}
