/*
 * Returns the hosting activity's default view model factory on each call; the fragment must be
 * attached, because requireActivity throws otherwise.
 */
package com.zendelia.user.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.Factory

// (Function0<ViewModelProvider.Factory>) getter
// 提供 Activity 的 ViewModelProvider.Factory
class ActivityFactoryProvider(private val fragment: Fragment) : Function0<Factory> {
    override fun invoke(): Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
