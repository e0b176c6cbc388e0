/*
 * Supplies ViewModel creation extras, using the given producer's result when one exists and
 * otherwise the activity's default extras.
 */
package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProviderSecondary(
	private val extrasProducer: (() -> CreationExtras)?,
	private val activity: ComponentActivity
) : Function0<CreationExtras> {
	override fun invoke(): CreationExtras {
		return this.extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
	}
}
