/*
 * Shows a dialog with a remote image loaded by Coil from imageUrl. A debounced tap on the close
 * icon dismisses it, and the image is registered as the confirm button with an empty action.
 */
package com.zendelia.main.ui.dialog

import android.view.View
import app.common.setDebouncedClickListener
import coil.load
import com.zendelia.base.ui.BaseDialog
import com.zendelia.main.databinding.DialogDspBinding

class DspAdDialog : BaseDialog<DialogDspBinding>() {
    /**
     * Set this before the dialog is prepared, because onPrepare reads it only once.
     */
    @JvmField
    var imageUrl: String? = null

    override fun inflateBinding(): DialogDspBinding {
        return DialogDspBinding.inflate(layoutInflater)
    }

    override fun onPrepare() {
        super.onPrepare()
        binding.ivClose.setDebouncedClickListener {
            this@DspAdDialog.dismissOnCloseClick(it)
        }
        setConfirmButton(binding.ivDsp) { emptyClickAction() }

        binding.ivDsp.load(imageUrl)
    }


    private fun emptyClickAction() {
    }

    private fun dismissOnCloseClick(it: View) {
        dismiss()
    }
}
