/*
 * Supplies ViewModelLazy with the store returned by AppViewModelStores on each call.
 */
package app.web.jsbridge

import androidx.lifecycle.ViewModelStore
import viewmodel.AppViewModelStores

object ViewModelStoreSupplier : () -> ViewModelStore {

    override fun invoke() = AppViewModelStores.getViewModelStore()
}
