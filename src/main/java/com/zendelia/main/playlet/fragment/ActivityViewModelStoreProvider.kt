/*
 * Returns the hosting activity's ViewModelStore, so view models kept there are shared with the
 * activity rather than tied to the fragment.
 */
package com.zendelia.main.playlet.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** 获取 Activity 级别的 ViewModelStore */
class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
