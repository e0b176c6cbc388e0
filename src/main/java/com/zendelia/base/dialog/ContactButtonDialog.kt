/*
 * Shows a non-cancelable dialog with a submit button and a close icon. Each one runs its optional
 * callback and then dismisses.
 */
package com.zendelia.base.dialog

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogContactButtonBinding
import app.common.setDebouncedClickListener

class ContactButtonDialog(
    private val onConfirm: (() -> Unit)? = null,
    private val onClose: (() -> Unit)? = null,
) : BaseDialog<DialogContactButtonBinding>() {
    init {
        setCancelable(false)
    }

    override fun createBinding(): DialogContactButtonBinding = DialogContactButtonBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        val dialog = this
        // Null callbacks are skipped, so a tap still dismisses the dialog.
        binding.sbtSubmit.setDebouncedClickListener { onConfirm?.invoke(); dialog.dismiss() }
        binding.ivClose.setDebouncedClickListener { onClose?.invoke(); dialog.dismiss() }
    }
}
