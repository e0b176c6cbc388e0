package com.zendelia.search.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * SearchJobFragment: viewModels() get-store lookup
 * - does what: resolve the target ViewModelStore through the owner and its viewModelStore property
 * - input -> output: ownerLazy -> ViewModelStore
 */
internal class FragmentStoreLookup(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The first read runs ownerLazy's initializer; later calls reuse the owner it produced.
        val viewModelStoreOwner = ownerLazy.value
        return viewModelStoreOwner.viewModelStore
    }
}
