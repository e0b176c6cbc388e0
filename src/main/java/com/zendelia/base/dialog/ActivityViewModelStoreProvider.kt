/*
 * Gives the host activity's ViewModelStore, so models requested through it are shared at activity
 * scope.
 */
package com.zendelia.base.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
