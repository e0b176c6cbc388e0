/*
 * Shows a confirmation dialog with a title, a message and two buttons, configured through the
 * nested Builder. The Builder setters write straight into the dialog's private fields. create()
 * only adjusts the window's size, gravity and dimming. The fields are copied onto the views in
 * show(), so any value set on the Builder before show() is displayed. Each button click dismisses
 * the dialog first and then calls the optional listener.
 */
package com.zendelia.base.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.zendelia.base.ui.R

class TipDialog(
    context: Context
) : Dialog(context, R.style.BaseDialogTheme) {
    /**
     * These views are looked up lazily on first use in bindViews, which runs after init has
     * inflated the layout.
     */
    private val leftButton by lazy { findViewById<Button>(R.id.btn_left) }
    private val rightButton by lazy { findViewById<Button>(R.id.btn_right) }
    private val titleView by lazy { findViewById<TextView>(R.id.tv_title) }
    private val messageView by lazy { findViewById<TextView>(R.id.tv_message) }
    private val dividerView by lazy { findViewById<View>(R.id.vw) }

    /**
     * bindViews reads this display state on every show(). The title may stay null, and an empty
     * button text means a default label is used.
     */
    private var title:String? = null
    private var rightButtonText:String = ""
    private var leftButtonText:String = ""
    private var message:CharSequence = ""
    private var leftButtonColor:Int = Color.parseColor("#1BCB9B")
    private var rightButtonColor:Int = Color.WHITE
    private var messageGravity:Int = Gravity.CENTER
    private var listener:ClickListener? = null
    /**
     * noDim is read in Builder.create, while buttonVisibility and cancelable are read in
     * bindViews.
     */
    private var noDim:Boolean = false
    private var buttonVisibility:Int = View.VISIBLE
    private var cancelable:Boolean = true

    /**
     * Every callback has an empty default body, so an implementer overrides only the ones it
     * needs. Each one fires after the dialog has been dismissed.
     */
    interface ClickListener {

        fun onCloseClick(){}

        fun onLeftClick(){}

        fun onRightClick(){}
    }

    init {
        setContentView(R.layout.dialog_tip)

        // The close icon is wired once here, while the two buttons are wired again on each
        // bindViews call.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
            listener?.onCloseClick()
        }
    }

    private fun onLeftClick(view: View) {
        dismiss()
        listener?.onLeftClick()
    }

    private fun onRightClick(view: View) {
        dismiss()
        listener?.onRightClick()
    }

    override fun show() {
        // super.show() runs first so the window exists before the views are bound. Binding on
        // every show lets a reused dialog reflect its current field values.
        super.show()
        bindViews(this)
    }

    private fun bindViews(dialog: TipDialog) {
        titleView.text = dialog.title
        // An empty string selects the fixed default label, so a button never shows blank text.
        rightButton.text = if (dialog.rightButtonText.isEmpty()) {
            "确定"
        } else {
            dialog.rightButtonText
        }
        leftButton.text = if (dialog.leftButtonText.isEmpty()) {
            "取消"
        } else {
            dialog.leftButtonText
        }
        this.rightButton.setTextColor(dialog.rightButtonColor)
        this.leftButton.setTextColor(dialog.leftButtonColor)

        // LinkMovementMethod makes ClickableSpan parts of a CharSequence message respond to taps.
        // The transparent highlight color hides the tap highlight on those spans.
        this.messageView.setHighlightColor(Color.TRANSPARENT)
        this.messageView.movementMethod = LinkMovementMethod.getInstance()
        this.messageView.text = dialog.message
        this.messageView.gravity = messageGravity
        // Only the left button and the divider follow buttonVisibility; the right button keeps its
        // layout visibility.
        leftButton.visibility = buttonVisibility
        dividerView.visibility = buttonVisibility
        rightButton.setOnClickListener {
            onRightClick(it)
        }
        leftButton.setOnClickListener {
            onLeftClick(it)
        }
        // When cancelable is true, a back press or an outside touch closes the dialog without
        // calling any listener method.
        if (cancelable) {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        } else {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    class Builder (context: Context) {

        private val dialog: TipDialog = TipDialog(context)

        /**
         * Only the window layout is changed here: full width, content height and centered, with
         * the decor padding set to zero. The dim amount drops to zero when noDim is set. Every
         * call returns the same dialog instance.
         */
        fun create(): TipDialog {
            dialog.window?.apply {
                setGravity(Gravity.CENTER)
                decorView.setPadding(0,0,0,0)
                val lp = attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                if (dialog.noDim) {
                    lp.dimAmount = 0.0f
                }
                attributes = lp
            }
            return dialog
        }

        fun setTitle(title: String):Builder {
            dialog.title = title
            return this
        }

        fun setLeftButtonText(leftBtnTxt: String): Builder {
            dialog.leftButtonText = leftBtnTxt
            return this
        }

        fun setMessage(msg: CharSequence): Builder {
            dialog.message = msg
            return this
        }

        fun setRightButtonText(rightBtnTxt: String): Builder{
            dialog.rightButtonText = rightBtnTxt
            return this
        }

        fun setListener(listener: ClickListener): Builder {
            dialog.listener = listener
            return this
        }
    }
}
