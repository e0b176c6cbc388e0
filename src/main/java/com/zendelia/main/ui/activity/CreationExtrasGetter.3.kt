package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(
    private val creationExtrasProducer: (() -> CreationExtras)?,
    private val activityOwner: ComponentActivity
) : () -> CreationExtras {

    /**
     * The producer's extras are used when a producer is given. Otherwise the activity's default
     * extras are used.
     */
    override fun invoke(): CreationExtras {
        return creationExtrasProducer?.invoke()
            ?: activityOwner.defaultViewModelCreationExtras
    }
}
