/*
 * Supplies CreationExtras for building a ViewModel: an explicit producer wins, then the owner's
 * defaults, then an empty set, so the result is never null.
 */
package com.zendelia.main.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasLookup(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner lazy is read only when the producer is absent or returns null.
        return extrasProducer?.invoke()
            ?: ownerLazy.value.let { owner ->
                when (owner) {
                    is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                    else -> null
                }
            }
            ?: CreationExtras.Empty
    }
}
