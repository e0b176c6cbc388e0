/*
 * Watches a fragment manager's callbacks for one target fragment. When that fragment's view is
 * destroyed, it calls ReferenceClearer.clear and then unregisters itself, so this fires at most
 * once.
 */
package com.hi.dhl.binding.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import binding.ReferenceClearer

/**
 * Fragment生命周期回调
 */
class FragmentDelegateCallbacks : FragmentManager.FragmentLifecycleCallbacks() {
    var targetFragment: Fragment? = null
    /**
     * Must be assigned before the target's view is destroyed; otherwise unregistering throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentManager: FragmentManager
    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        super.onFragmentViewDestroyed(fm, f)
        // Other fragments are ignored, and a null target never matches.
        if (f == targetFragment) {
            ReferenceClearer.clear(null)
            fragmentManager.unregisterFragmentLifecycleCallbacks(this)
        }
    }
}
