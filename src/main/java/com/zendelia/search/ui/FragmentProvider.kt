package com.zendelia.search.ui

import androidx.fragment.app.Fragment

/**
 * SearchJobFragment: viewModels() producer helper
 * - does what: expose the Fragment receiver as a plain lambda
 * - input -> output: Fragment -> () -> Fragment
 */
internal class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Returns the same fragment on every call and holds a strong reference to it.
     */
    override fun invoke(): Fragment = fragment
}
