/*
 * Shows a centered, non-cancelable reminder dialog with cancel and confirm actions, laid out by
 * AutoSize against a 360dp-wide design.
 */
package com.zendelia.main.ui.dialog

import android.view.Gravity

import app.common.rpxToPx

import com.zendelia.base.ui.BaseDialog
import com.zendelia.main.databinding.MainDialogRemindBinding

import me.jessyan.autosize.internal.CustomAdapt

class RemindDialog : BaseDialog<MainDialogRemindBinding>(), CustomAdapt {
    init {
        setNotCancelableOnShow()
        setGravityOnShow(Gravity.CENTER)
        setWidthOnShow(rpxToPx(265))
    }

    /**
     * Because isBaseOnWidth returns true, AutoSize scales dimensions so that the screen width
     * counts as 360dp.
     */
    override fun getSizeInDp(): Float = 360F

    override fun isBaseOnWidth(): Boolean = true

    override fun createBinding(): MainDialogRemindBinding {
        return MainDialogRemindBinding.inflate(layoutInflater)
    }

    override fun onBindData() {
        super.onBindData()
        binding.tvCancel.setOnClickListener {
            cancelDialog()
        }

        binding.tvConfirm.setOnClickListener {
            // The confirm listener is notified before the dialog is dismissed.
            notifyConfirmClick()
            dismiss()
        }
    }
}
