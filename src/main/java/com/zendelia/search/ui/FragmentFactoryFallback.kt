package com.zendelia.search.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * SearchJobFragment: viewModels() factory fallback
 * - does what: resolve the default ViewModelProvider.Factory from the owner when available, otherwise from the Fragment
 * - input -> output: Fragment + ownerLazy -> ViewModelProvider.Factory
 */
internal class FragmentFactoryFallback(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Resolves ownerLazy every time; an owner lacking HasDefaultViewModelProviderFactory gets
        // the fragment's default factory instead.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
