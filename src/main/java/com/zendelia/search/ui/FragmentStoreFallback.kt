package com.zendelia.search.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * SearchJobFragment: viewModels() owner store
 * - does what: resolve the lazy owner and return its viewModelStore
 * - input -> output: ownerLazy -> ViewModelStore
 */
internal class FragmentStoreFallback(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The first call runs ownerLazy's initializer; later calls reuse that owner's store.
     */
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
