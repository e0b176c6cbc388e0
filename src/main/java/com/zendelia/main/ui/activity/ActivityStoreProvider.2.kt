package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Lazily supplies the activity's ViewModelStore, which owns the created ViewModels.
 */
class ActivityStoreProvider(
	private val activity: ComponentActivity
) : Function0<ViewModelStore> {
	override fun invoke() = activity.viewModelStore
}
