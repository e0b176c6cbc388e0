/*
 * Supplies, on each call, the default ViewModel factory of the fragment's host activity;
 * requireActivity throws if the fragment is not attached.
 */
package com.zendelia.main.ui.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 返回 Fragment 所属的 FragmentActivity 的 defaultViewModelProviderFactory。
 */
internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
