/*
 * Shows a non-cancelable red-package dialog. Its close image cancels the dialog, and its open
 * image pulses with a breathing animation while acting as the confirm button.
 */
package com.zendelia.main.ui.dialog

import app.common.rpxToPx

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.utils.startBreathAnimation
import com.zendelia.main.databinding.DialogSecondOpenRedPackageBinding

class SecondOpenRedPackageDialog : BaseDialog<DialogSecondOpenRedPackageBinding>() {
    init {
        setNotCancelableOnShow()
        setWidthOnShow(rpxToPx(261))
    }

    override fun createBinding(): DialogSecondOpenRedPackageBinding {
        return DialogSecondOpenRedPackageBinding.inflate(layoutInflater)
    }

    override fun onPrepare() {
        super.onPrepare()
        // Tapping ivClose goes through the base class's cancel handling.
        setCancelButton(binding.ivClose)
        binding.ivOpen.startBreathAnimation()
        setConfirmButton(binding.ivOpen) {
        }
    }
}
