/*
 * A confirmation dialog configured through chained setters that store values and return the same
 * instance; nothing reaches the views until onBindData runs. onBindData then copies each non-empty
 * string and non-zero color into the binding, so unset values keep the layout's defaults. Cancel,
 * close and confirm are wired through BaseDialog helpers, and single-button mode hides the cancel
 * side. Setters must therefore be called before the dialog binds.
 */
package com.zendelia.base.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.common.getColorFromFragment
import app.common.rpxToPx
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogConfirmBinding

class ConfirmDialog : BaseDialog<DialogConfirmBinding>() {
    private var title: String = ""
    private var content: String = ""
    private var cancelText: String = ""
    private var confirmText: String = ""
    /**
     * Zero means unset; onBindData only applies a color when it is non-zero.
     */
    private var cancelTextColor: Int = 0
    private var confirmTextColor: Int = 0
    private var singleButton = false
    private var contentListener: ((TextView) -> Unit)? = null
    private var contentGravity: Int = Gravity.CENTER

    /**
     * Runs at construction, so the dialog is centered, not cancelable on show and 254rpx wide
     * before any setter is called.
     */
    init {
        setNotCancelableOnShow()
        setGravityOnShow(Gravity.CENTER)
        setWidthOnShow(rpxToPx(254))
    }

    override fun createViewBinding() =
        DialogConfirmBinding.inflate(layoutInflater)

    fun setCancelText(text: String): ConfirmDialog = apply {
        this.cancelText = text
    }

    fun setConfirmText(text: String): ConfirmDialog = apply {
        this.confirmText = text
    }

    fun setContent(content: String): ConfirmDialog = apply {
        this.content = content
    }

    fun setContentListener(listener: (TextView) -> Unit): ConfirmDialog = apply {
        this.contentListener = listener
    }

    fun setTitle(title: String): ConfirmDialog = apply {
        this.title = title
    }

    /**
     * In onBindData this hides tvCancel and line2 and shows ivClose, leaving the close icon as the
     * cancel route.
     */
    fun setSingleButton(): ConfirmDialog = apply {
        this.singleButton = true
    }

    override fun onBindData() {
        super.onBindData()
        setCancelButton(binding.tvCancel)
        setCancelButton(binding.ivClose)
        setConfirmButton(binding.tvConfirm) {}
        isCancelable = false

        if (title.isNotEmpty()) {
            binding.topUpTitle.text = title
        }

        if (content.isNotEmpty()) {
            binding.tvContent.text = content
        }

        if (cancelText.isNotEmpty()) {
            binding.tvCancel.text = cancelText
        }

        if (confirmText.isNotEmpty()) {
            binding.tvConfirm.text = confirmText
        }

        if (cancelTextColor != 0) {
            binding.tvCancel.setTextColor(getColorFromFragment(cancelTextColor))
        }

        if (confirmTextColor != 0) {
            binding.tvConfirm.setTextColor(getColorFromFragment(confirmTextColor))
        }

        // The listener runs after the content text is set, so it can style that text, but the
        // gravity line below overwrites any gravity it sets with contentGravity.
        contentListener?.invoke(binding.tvContent)
        binding.tvContent.gravity = contentGravity

        if (singleButton) {
            binding.tvCancel.visibility = View.GONE
            binding.line2.visibility = View.GONE
            binding.ivClose.visibility = View.VISIBLE
        }
    }

}
