/*
 * Starts payment with index 2 and the received WxPay, passing ResetPayStateAction as the callback
 * to startPay.
 */
package com.zendelia.main.playlet.fragment

import com.zendelia.base.bean.WxPay

/** 支付结果回调 */
class PayUnlockAction(private val fragment: PlayLetPlayFragment) : (WxPay) -> Unit {
    override fun invoke(it: WxPay) {
        fragment.startPay(2, it, ResetPayStateAction(fragment))
    }
}
