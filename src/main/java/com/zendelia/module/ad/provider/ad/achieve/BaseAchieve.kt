/*
 * Turns lifecycle events into resume, pause and destroy hooks for subclasses. ON_STOP, not
 * ON_PAUSE, triggers onPause.
 */
package com.zendelia.module.ad.provider.ad.achieve

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import model.AdObject

abstract class BaseAchieve<T : AdObject> : LifecycleEventObserver {

    val ad: AdObject?
        get() = null

    open fun onResume() {

    }

    open fun onPause() {

    }

    open fun onDestroy(source: LifecycleOwner) {
        // Subclasses that override onDestroy must call super, or the observer stays registered
        // after destruction.
        source.lifecycle.removeObserver(this)
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> onDestroy(source)
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_STOP -> onPause()
            else -> {}
        }
    }
}
