/*
 * Returns the one Fragment it was built with, on every call.
 */
package com.zendelia.main.ui.fragment

import androidx.fragment.app.Fragment

internal class HostFragmentProvider(
    private val fragment: Fragment
): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
