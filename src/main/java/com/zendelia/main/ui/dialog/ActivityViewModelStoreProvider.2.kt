package com.zendelia.main.ui.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 返回与 Fragment 关联的 FragmentActivity 的 viewModelStore。
 */
internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Uses the host activity's store, so the ViewModel is shared at activity scope. Throws
     * IllegalStateException when the fragment is detached.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
