/*
 * Supplies the activity's default ViewModel factory each time it is invoked, for lazy ViewModel
 * lookup.
 */
package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProviderSecondary(
	private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory {
		return activity.defaultViewModelProviderFactory
	}
}
