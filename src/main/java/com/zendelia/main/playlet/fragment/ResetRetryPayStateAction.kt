/*
 * Performs the same steps as ResetPayStateAction: the all-buy shown flag becomes false and the
 * recharge bean becomes null.
 */
package com.zendelia.main.playlet.fragment

/** 重置支付状态 */
class ResetRetryPayStateAction(private val fragment: PlayLetPlayFragment) : () -> Unit {
    override fun invoke() {
        fragment.getViewModel().setAllBuyShown(false)
        fragment.getViewModel().setRechargeBean(null)
    }
}
