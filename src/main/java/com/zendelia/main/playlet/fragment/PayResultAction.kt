/*
 * Starts payment for the captured index with the received WxPay, and passes a callback to startPay
 * that dismisses the captured dialog.
 */
package com.zendelia.main.playlet.fragment

import com.zendelia.base.bean.WxPay
import com.zendelia.main.playlet.dialog.ShowPayDialog

/** 支付回调，完成后关闭弹窗 */
class PayResultAction(
    private val fragment: PlayLetPlayFragment, private val index: Int, private val dialog: ShowPayDialog
) : (WxPay) -> Unit {
    override fun invoke(it: WxPay) = fragment.startPay(index, it) { dialog.dismiss() }
}
