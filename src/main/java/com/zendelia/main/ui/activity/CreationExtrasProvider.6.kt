package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    /**
     * Uses the activity's default extras when there is no producer or the producer returns null.
     */
    override fun invoke(): CreationExtras {
        return if (extrasProducer != null) {
            extrasProducer.invoke() ?: activity.defaultViewModelCreationExtras
        } else {
            activity.defaultViewModelCreationExtras
        }
    }
}
