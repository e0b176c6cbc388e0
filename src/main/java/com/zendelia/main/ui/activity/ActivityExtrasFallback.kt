/*
 * Supplies view-model creation extras, using the caller's custom supplier when one is given and
 * otherwise the activity's defaults.
 */
package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasFallback(
    private val customExtras: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback applies only when no supplier was given, since the supplier itself returns
        // non-null extras.
        return customExtras?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
