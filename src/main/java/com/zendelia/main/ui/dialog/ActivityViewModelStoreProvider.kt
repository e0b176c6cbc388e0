/*
 * Returns the host activity's ViewModelStore, so ViewModels resolved through it are shared across
 * that activity's fragments.
 */
package com.zendelia.main.ui.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
