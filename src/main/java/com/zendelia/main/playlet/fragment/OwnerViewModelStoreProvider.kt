/*
 * Reads owner.value at call time, not at construction, so building this provider does not
 * initialise the lazy owner.
 */
package com.zendelia.main.playlet.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** 返回 owner 的 viewModelStore。 */
private class OwnerViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
