/*
 * Hides the fragment's overlay first, then opens the recharge dialog.
 */
package com.zendelia.main.playlet.fragment

/** 隐藏浮层并显示充值弹窗 */
class RefreshAndNotifyAction(private val fragment: PlayLetPlayFragment) : () -> Unit {
    override fun invoke() {
        fragment.hideOverlay()
        fragment.showRechargeDialog()
    }
}
