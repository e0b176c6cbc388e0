/*
 * Computes CreationExtras for a ViewModel request, reaching into the lazy owner only when no
 * producer is supplied.
 */
package com.zendelia.main.playlet.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** 依次尝试 extrasProducer、owner 的 defaultViewModelCreationExtras，都没有时返回 CreationExtras.Empty。 */
private class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null producer always wins because its result type is non-null. In that case
        // owner.value is never read here, so this call does not initialise the lazy owner.
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
