package com.zendelia.search.ui

import androidx.lifecycle.ViewModelStoreOwner

/**
 * SearchJobFragment: lambda SAM adapter
 * - does what: cast the result of a () -> Any supplier to ViewModelStoreOwner
 * - input -> output: supplier returning an Any that is cast to ViewModelStoreOwner -> () -> ViewModelStoreOwner
 */
internal class OwnerSupplier(
    private val supplier: () -> Any
) : () -> ViewModelStoreOwner {
    /**
     * The supplier runs on every call; a non-owner result throws ClassCastException.
     */
    override fun invoke(): ViewModelStoreOwner = supplier() as ViewModelStoreOwner
}
