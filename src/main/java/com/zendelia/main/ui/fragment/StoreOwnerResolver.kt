/*
 * Casts the wrapped function's result to ViewModelStoreOwner, and null or any other type throws at
 * the cast.
 */
package com.zendelia.main.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerResolver(
    private val function: () -> Any?
): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return function.invoke() as ViewModelStoreOwner
    }
}
