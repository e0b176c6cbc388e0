/*
 * Hands ViewModelLazy the same application factory on every call.
 */
package app.web.jsbridge

import androidx.lifecycle.ViewModelProvider

class ViewModelFactorySupplier(private val factory: ViewModelProvider.AndroidViewModelFactory) : () -> ViewModelProvider.Factory {

    override fun invoke() = factory
}
