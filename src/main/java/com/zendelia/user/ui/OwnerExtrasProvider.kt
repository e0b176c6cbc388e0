/*
 * Resolves creation extras for a view model held by a lazily obtained owner: the caller's provider
 * wins, then the owner's defaults, then an empty set.
 */
package com.zendelia.user.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// getter: ()Landroidx/lifecycle/viewmodel/CreationExtras
// 提供 Owner 的 CreationExtras
class OwnerExtrasProvider(
    private val extrasProvider: Function0<CreationExtras?>?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val providerResult = extrasProvider?.invoke()
        if (providerResult != null) {
            return providerResult
        }

        // The lazy owner is first read here, so it is resolved only when the caller supplies no
        // extras or supplies a provider that returns null.
        val providerClass = owner.value
        val defaultExtras = if (providerClass is HasDefaultViewModelProviderFactory) {
            providerClass.defaultViewModelCreationExtras
        } else null

        // Owners that offer no default extras, such as a plain ViewModelStoreOwner, get
        // CreationExtras.Empty.
        return defaultExtras ?: CreationExtras.Empty
    }
}
