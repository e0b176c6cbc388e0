package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 *
 * @property extrasProducer [Function0]<[CreationExtras]?>?
 * @property activity [ComponentActivity]
 */
class CreationExtrasGetter(private val extrasProducer: Function0<CreationExtras?>?,private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A set producer returning non-null wins. Otherwise the activity's default extras are
        // used.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
