/*
 * No-argument callback that closes the captured ShowPayDialog.
 */
package com.zendelia.main.playlet.fragment

import com.zendelia.main.playlet.dialog.ShowPayDialog

/** 关闭支付弹窗 */
class DismissPayDialogAction(private val dialog: ShowPayDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
