package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Uses the given extras producer, falling back to the activity's default extras. */
class CreationExtrasSupplier(private val extrasProducer: (() -> CreationExtras)?,
          private val activity: ComponentActivity) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
          // A null producer falls back to the activity defaults; a producer's result is used
          // unchanged.
          return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        }
      }
