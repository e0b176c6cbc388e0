package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(private val function: (() -> CreationExtras?)?, private val activity: ComponentActivity): Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val creationExtras = this.function?.invoke()
        // Extras from the caller win. If the function is absent or returns null, the activity's
        // default creation extras are used.
        return creationExtras ?: this.activity.defaultViewModelCreationExtras
    }
}
