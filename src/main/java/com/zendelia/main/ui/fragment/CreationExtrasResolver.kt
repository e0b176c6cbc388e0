/*
 * Yields CreationExtras for ViewModel creation, trying the given producer first, then the owner's
 * default extras, and finally CreationExtras.Empty, so callers always get a value.
 */
package com.zendelia.main.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasResolver(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved only if the producer is missing or gives null.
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
