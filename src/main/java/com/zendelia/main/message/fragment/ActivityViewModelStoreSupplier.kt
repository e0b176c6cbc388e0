/*
 * Provides the activity's ViewModelStore, scoping ViewModels to the activity; requireActivity
 * throws while the fragment is detached.
 */
package com.zendelia.main.message.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
