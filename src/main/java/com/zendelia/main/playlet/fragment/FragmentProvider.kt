/*
 * Wraps one Fragment as a function that returns that same instance on every call.
 */
package com.zendelia.main.playlet.fragment

import androidx.fragment.app.Fragment

/** 返回持有的 Fragment 本身。 */
private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
