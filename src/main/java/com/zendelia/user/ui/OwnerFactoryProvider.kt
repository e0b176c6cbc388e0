/*
 * Picks the view model factory for a lazily obtained owner, using the owner's default factory when
 * it offers one and the fragment's own default otherwise.
 */
package com.zendelia.user.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

// (Function0<ViewModelProvider.Factory>) 提供 Owner 的 Factory
class OwnerFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<Factory> {
    override fun invoke(): Factory {
        val ownerResult = owner.value
        var result: Factory? = null
        if (ownerResult is HasDefaultViewModelProviderFactory) {
            result = (ownerResult as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        }
        // Reached when the owner does not implement HasDefaultViewModelProviderFactory.
        if (result == null) {
            return fragment.defaultViewModelProviderFactory
        }
        return result
    }
}
