/*
 * Switches fragments in one container by hiding and showing them rather than replacing them.
 * Hidden tabs are capped at STARTED and the shown one at RESUMED. Fragments are registered by
 * index with addFragment; each selectTab makes one transaction, and the map is cleared when the
 * owner is destroyed.
 */
package com.zendelia.base.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentTabControl(ower:LifecycleOwner, val fragmentManager: FragmentManager, private val containerViewId: Int) : LifecycleObserver {

    private val owner:LifecycleOwner

    private val fragmentMap:Lazy<HashMap<Int, Fragment>>

    init {
        owner = ower
        fragmentMap = lazy { hashMapOf() }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                fragmentMap.value.clear()
            }
        })
    }

    fun addFragment(index: Int, fragment: Fragment): FragmentTabControl {
        fragmentMap.value[index] = fragment
        return this
    }

    /**
     * -1 means nothing is selected, so on the first switch no fragment is found to hide.
     */
    var currentIndex = -1

    fun selectTab(index: Int) {
        if (index == currentIndex) {
            return
        }
        // Also returns when neither index is registered, since both lookups give null.
        if (fragmentMap.value[index] == fragmentMap.value[currentIndex]) {
            return
        }
        // Any other unregistered index does nothing and leaves currentIndex unchanged.
        fragmentMap.value[index]?.let {
            with(fragmentManager.beginTransaction()) {
                fragmentMap.value[currentIndex]?.let {
                    if (it.isAdded && !it.isHidden) {
                        hide(it)
                        setMaxLifecycle(it , Lifecycle.State.STARTED)
                    }
                }

                // Adds the fragment on its first selection only; after that it is just shown
                // again.
                if (!it.isAdded) {
                    add(containerViewId, it)
                }
                if (it.isHidden) {
                    show(it)
                }
                setMaxLifecycle(it , Lifecycle.State.RESUMED)
                // Allows a switch after state is saved, but then the change can be lost on
                // restore.
                commitAllowingStateLoss()
                currentIndex = index
            }
        }
    }
}
