package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider2(private val extrasProducer: (() -> CreationExtras?)?,private val activity: ComponentActivity):Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // If there is no producer, or it returns null, the activity's default creation extras are
        // used.
        return extrasProducer?.invoke()?:activity.defaultViewModelCreationExtras
    }
}
