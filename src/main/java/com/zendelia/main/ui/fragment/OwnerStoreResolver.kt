/*
 * Gives the ViewModelStore of an owner held in a Lazy, so the owner is only resolved when a store
 * is first requested.
 */
package com.zendelia.main.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerStoreResolver(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
