/*
 * Starts payment with index 2 and the received WxPay, passing ResetRetryPayStateAction as the
 * callback to startPay.
 */
package com.zendelia.main.playlet.fragment

import com.zendelia.base.bean.WxPay

/** 支付结果回调 */
class PayRetryAction(private val fragment: PlayLetPlayFragment) : (WxPay) -> Unit {
    override fun invoke(p1: WxPay) {
        fragment.startPay(2, p1, ResetRetryPayStateAction(fragment))
    }
}
