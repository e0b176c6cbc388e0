/*
 * Clears the view model's payment state by setting the all-buy shown flag to false and the
 * recharge bean to null.
 */
package com.zendelia.main.playlet.fragment

/** 重置支付状态 */
class ResetPayStateAction(private val fragment: PlayLetPlayFragment) : () -> Unit {
    override fun invoke() {
        fragment.getViewModel().setAllBuyShown(false)
        fragment.getViewModel().setRechargeBean(null)
    }
}
