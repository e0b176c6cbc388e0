/*
 * Reloads the fragment's ad helper when invoked, if one exists.
 */
package com.zendelia.main.playlet.fragment

/** 通知解锁回调 */
class NotifyUnlockCallbackAction(private val fragment: PlayLetPlayFragment) : () -> Unit {
    override fun invoke() {
        fragment.getAdHelper()?.reload()
    }
}
