package com.zendelia.search.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * SearchJobFragment: viewModels() factory lookup
 * - does what: resolve the default ViewModelProvider.Factory from the owner, or from the Fragment itself when needed
 * - input -> output: Fragment + ownerLazy -> ViewModelProvider.Factory
 */
internal class FragmentFactoryLookup(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerLazy.value runs its initializer on first use, even when the fragment's
        // factory is what is returned.
        val viewModelStoreOwner = ownerLazy.value
        // An owner without HasDefaultViewModelProviderFactory falls back to the fragment's own
        // default factory.
        return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
