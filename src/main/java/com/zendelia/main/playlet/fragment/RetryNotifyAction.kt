/*
 * Reloads the fragment's ad helper when invoked; does nothing if there is none.
 */
package com.zendelia.main.playlet.fragment

/** 重试通知回调 */
class RetryNotifyAction(private val fragment: PlayLetPlayFragment) : () -> Unit {
    override fun invoke() {
        fragment.getAdHelper()?.reload()
    }
}
