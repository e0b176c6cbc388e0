/*
 * Acts as a function returning creation extras for view models, preferring custom extras over the
 * activity's default ones.
 */
package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProvider(
    private val customExtras: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A present supplier is called on every invocation, so its extras are never cached.
        return customExtras?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
