package com.zendelia.search.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * SearchJobFragment: activityViewModels() factory helper
 * - does what: resolve the Activity default ViewModelProvider.Factory.
 * - input -> output: Fragment -> activity default factory.
 */
internal class ActivityFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * The activity's default factory is used; requireActivity throws IllegalStateException when
     * the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
