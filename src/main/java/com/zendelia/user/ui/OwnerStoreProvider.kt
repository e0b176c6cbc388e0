/*
 * Returns the view model store of the lazily obtained owner, resolving that owner on first use.
 */
package com.zendelia.user.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// getter: ()Landroidx/lifecycle/ViewModelStore
class OwnerStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
