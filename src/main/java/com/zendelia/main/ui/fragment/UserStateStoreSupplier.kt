/*
 * Supplies the ViewModelStore from AppViewModelStores for user state lookups, asking for it again
 * on each call.
 */
package com.zendelia.main.ui.fragment

import androidx.lifecycle.ViewModelStore
import viewmodel.AppViewModelStores
import kotlin.jvm.functions.Function0

internal object UserStateStoreSupplier : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = AppViewModelStores.store()
}
