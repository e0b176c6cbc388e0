package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider2(
    private val extrasProducer: (()-> CreationExtras)?, private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * A given producer always wins. Without one, the activity's default creation extras are used.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
