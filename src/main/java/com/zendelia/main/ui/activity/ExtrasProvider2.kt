package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A given producer wins; a null producer falls back to the activity defaults.
 */
class ExtrasProvider2(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity): Function0<CreationExtras> {
    override fun invoke() =
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

}
