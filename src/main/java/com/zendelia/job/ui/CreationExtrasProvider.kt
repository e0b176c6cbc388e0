/*
 * Lazily supplies the extras used to create a ViewModel for a component activity.
 */
package com.zendelia.job.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val producer: (() -> CreationExtras)?, private val activity: ComponentActivity) :
    () -> CreationExtras {

    /**
     * When no producer is given, the activity's default extras are returned instead.
     */
    override fun invoke() = producer?.invoke() ?: activity.defaultViewModelCreationExtras
}
