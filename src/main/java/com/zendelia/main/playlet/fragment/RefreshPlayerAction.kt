/*
 * No-argument callback that only hides the fragment's overlay.
 */
package com.zendelia.main.playlet.fragment

/** 隐藏浮层 */
class RefreshPlayerAction(private val fragment: PlayLetPlayFragment) : () -> Unit {
    override fun invoke() {
        fragment.hideOverlay()
    }
}
