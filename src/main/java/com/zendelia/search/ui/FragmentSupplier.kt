package com.zendelia.search.ui

import androidx.fragment.app.Fragment

/**
 * SearchJobFragment: viewModels() producer helper
 * - does what: expose the Fragment receiver as a plain lambda for the producer
 * - input -> output: Fragment -> () -> Fragment
 */
internal class FragmentSupplier(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Every call returns this same fragment; the supplier holds a strong reference to it.
     */
    override fun invoke(): Fragment = fragment
}
