package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Uses the given extras producer, falling back to the activity's default extras. */
class ExtrasFallbackSupplier(private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity) : () -> CreationExtras {
    /**
     * A null producer falls back to the activity's default extras; otherwise its result is used.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
