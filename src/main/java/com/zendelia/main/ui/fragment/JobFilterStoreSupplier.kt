/*
 * Supplies the ViewModelStore from AppViewModelStores for job filter lookups, asking for it anew
 * on each call.
 */
package com.zendelia.main.ui.fragment

import androidx.lifecycle.ViewModelStore
import viewmodel.AppViewModelStores
import kotlin.jvm.functions.Function0

internal object JobFilterStoreSupplier : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = AppViewModelStores.store()
}
