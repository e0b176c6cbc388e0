package com.zendelia.main.playlet.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** 返回所在 Activity 的 defaultViewModelProviderFactory。 */
private class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Uses the activity's factory, not the fragment's; throws when detached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
