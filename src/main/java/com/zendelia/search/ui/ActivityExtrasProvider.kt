package com.zendelia.search.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * SearchJobFragment: activityViewModels() extras helper
 * - does what: resolve CreationExtras with optional producer fallback
 * - input -> output: Fragment + optional extras producer -> CreationExtras used to create activity-scoped ViewModels
 */
internal class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A given producer always wins; only without one is the activity read, and requireActivity
     * then throws if detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
