/*
 * Runs optional callbacks when the observed lifecycle is created and destroyed. On destroy it
 * removes itself and drops the lifecycle and both callbacks, so none of them runs again or stays
 * referenced.
 */
package com.hi.dhl.binding

import androidx.lifecycle.BindingLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * 生命周期观察者
 */
class LifecycleObserver(
    var lifecycle: Lifecycle?,
    private var onDestroyCallback: (() -> Unit)? = null,
    private var onCreateCallback: (() -> Unit)? = null
) : BindingLifecycleObserver() {
    override fun onCreate(owner: LifecycleOwner) {
        onCreateCallback?.invoke()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The destroy callback runs before the observer is detached.
        onDestroyCallback?.invoke()
        lifecycle?.let {
            it.removeObserver(this)
            lifecycle = null
        }
        onCreateCallback = null
        onDestroyCallback = null
    }
}
