package com.zendelia.search.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * SearchJobFragment: viewModels() extras fallback
 * - does what: resolve CreationExtras from the optional producer, then the owner's defaults, then empty extras
 * - input -> output: optional extras producer + ownerLazy -> CreationExtras
 */
internal class FragmentExtrasFallback(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * A producer wins; otherwise the owner's defaults, or Empty when the owner lacks
     * HasDefaultViewModelProviderFactory.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
