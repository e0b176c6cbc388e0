/*
 * Returns the host activity's ViewModelStore, so ViewModels obtained through it are shared at
 * activity scope rather than tied to the fragment.
 */
package com.zendelia.main.message.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
