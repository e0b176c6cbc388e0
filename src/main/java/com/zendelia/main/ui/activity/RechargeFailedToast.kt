/*
 * Shows a fixed recharge-failure toast as a stateless singleton usable as a plain callback.
 */
package com.zendelia.main.ui.activity

import toast.ToastUtils

object RechargeFailedToast : () -> Unit {
    override fun invoke() {
        ToastUtils.showToast("充值失败")
    }

}
