package com.zendelia.search.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * SearchJobFragment: viewModels() extras lookup
 * - does what: resolve CreationExtras with optional producer fallback, then the owner's defaults, then empty extras
 * - input -> output: optional extras producer + ownerLazy -> CreationExtras
 */
internal class FragmentExtrasLookup(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Order is producer, then owner defaults, then Empty; the owner is not resolved when a
        // producer is given.
        return extrasProducer?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
