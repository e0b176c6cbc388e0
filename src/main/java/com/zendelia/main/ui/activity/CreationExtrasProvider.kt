/*
 * Supplies ViewModel creation extras on demand, using the producer's result when non-null and
 * otherwise the activity's defaults.
 */
package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(val extrasProducer: Function0<CreationExtras?>?, val activity: ComponentActivity) : Function0<CreationExtras>{
  override fun invoke(): CreationExtras {
    return ((extrasProducer?.invoke()) ?: activity.defaultViewModelCreationExtras)
  }
}
