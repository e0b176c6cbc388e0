/*
 * Defers reading the activity's ViewModel store until the function is invoked.
 */
package com.zendelia.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(val activity: ComponentActivity) : Function0<ViewModelStore>{
  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
