/*
 * Casts the wrapped getter's result to ViewModelStoreOwner; a result of any other type, or null,
 * makes the cast throw.
 */
package com.zendelia.user.ui

import androidx.lifecycle.ViewModelStoreOwner

// getter: ()Landroidx/lifecycle/ViewModelStoreOwner
class OwnerProvider(private val ownerProvider: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider.invoke() as ViewModelStoreOwner
    }
}
