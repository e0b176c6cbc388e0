/*
 * Runs an action on a resume of the owner's lifecycle, optionally ignoring the first resume, then
 * detaches whatever observer the shared holder contains.
 */
package com.zendelia.base.ktx

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class DisposableWhenOnResumeObserver(
    private val owner: LifecycleOwner,
    private val observerHolder: Ref.ObjectRef<DefaultLifecycleObserver?>,
    private var skipNextResume: Boolean,
    private val action: () -> Unit
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        if (skipNextResume) {
            skipNextResume = false
            return
        }
        action()
        // Only the observer stored in the holder is removed; if the holder is empty, nothing is
        // detached and the action runs again on each later resume.
        observerHolder.element?.let {
            this.owner.lifecycle.removeObserver(it)
            observerHolder.element = null
        }
    }
}
