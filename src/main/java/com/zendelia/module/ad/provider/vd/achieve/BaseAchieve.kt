/*
 * Base lifecycle observer holding a presenter of type T: ON_DESTROY goes to detach, which
 * unregisters it from the owner and drops the presenter, and other events are ignored.
 */
package com.zendelia.module.ad.provider.vd.achieve

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.AchieveConfig
import unnamed.AchieveProvider
import unnamed.AchieveRequest

abstract class BaseAchieve<C : AchieveConfig, R : AchieveRequest<C>, T : AchieveProvider<C, R>>
    : LifecycleEventObserver {
    protected var presenter: T? = null
    abstract fun createConfig(request: R): C

    /**
     * Overrides should call super so that both release steps still happen.
     */
    open fun detach(source: LifecycleOwner) {
        source.lifecycle.removeObserver(this)
        presenter = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> detach(source)
            else -> {}
        }
    }
}
