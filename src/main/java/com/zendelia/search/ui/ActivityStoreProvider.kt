package com.zendelia.search.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * SearchJobFragment: activityViewModels() owner helper
 * - does what: resolve the Activity ViewModelStore.
 * - input -> output: Fragment -> Activity ViewModelStore.
 */
internal class ActivityStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
