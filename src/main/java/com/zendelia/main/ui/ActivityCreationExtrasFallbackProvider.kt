/*
 * Supplies ViewModel creation extras for an activity, using the optional producer's result when
 * present and otherwise the activity's default extras.
 */
package com.zendelia.main.ui

import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasFallbackProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: androidx.activity.ComponentActivity,
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
