package com.zendelia.search.ui

import androidx.lifecycle.ViewModelStoreOwner

/**
 * SearchJobFragment: lambda SAM adapter
 * - does what: cast the result of a () -> Any supplier to ViewModelStoreOwner
 * - input -> output: supplier returning an Any that is cast to ViewModelStoreOwner -> () -> ViewModelStoreOwner
 */
internal class OwnerSupplierAlt(
    private val supplier: () -> Any
) : () -> ViewModelStoreOwner {
    /**
     * The supplier is called each time; a result that is not a ViewModelStoreOwner throws
     * ClassCastException.
     */
    override fun invoke(): ViewModelStoreOwner = supplier() as ViewModelStoreOwner
}
