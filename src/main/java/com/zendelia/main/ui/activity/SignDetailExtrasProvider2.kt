package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A given producer wins; if it is null, the activity's default extras are used.
 */
class SignDetailExtrasProvider2(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity): Function0<CreationExtras> {
    override fun invoke() =
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

}
