/*
 * Shows call tips that back presses or outside taps cannot dismiss, with the close icon set as the
 * cancel button and the call button as the confirm button with an empty callback.
 */
package com.zendelia.base.dialog

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogCallTipsBinding

/**
 * Non-cancelable VIP call tips dialog
 */
class VipCallDialog : BaseDialog<DialogCallTipsBinding>() {

    override fun inflateBinding(): DialogCallTipsBinding {
        return DialogCallTipsBinding.inflate(layoutInflater)
    }

    override fun onBindData() {
        super.onBindData()
        isCancelable = false
        setCancelButton(binding.ivClose)
        setConfirmButton(binding.btnCall) {}
    }
}
