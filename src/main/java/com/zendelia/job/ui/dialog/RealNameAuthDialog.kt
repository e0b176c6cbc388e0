/*
 * Shows a real-name authentication consent dialog that back presses and outside taps cannot
 * dismiss. Its two buttons run the caller's cancel or agree callback and then dismiss the dialog.
 * The agreement line is built with SpanUtils, and the protocol title in it is a colored
 * ClickableSpan. Tapping that title looks up an IWebView, cached in hashtable, and calls
 * pauseWebView on it.
 */
package com.zendelia.job.ui.dialog

import android.graphics.Color
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import locator.hashtable
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.base.api.IWebView
import com.zendelia.base.ui.BaseDialog
import com.zendelia.job.databinding.DialogRealNameAuthBinding
import locator.ServiceLocator

/**
 * <pre>
 *     desc   : 实名认证弹窗
 * </pre>
 */
class RealNameAuthDialog(
    private val cancel: () -> Unit = {},
    private val agree: () -> Unit = {},
) : BaseDialog<DialogRealNameAuthBinding>() {

    override fun createBinding() = DialogRealNameAuthBinding.inflate(layoutInflater)

    override fun onBindData() {
        super.onBindData()
        setCancelable(false)
        // Each callback runs before dismiss, so it executes while the dialog is still showing.
        binding.sbtCancel.setOnClickListener {
            cancel.invoke()
            dismiss()
        }
        binding.sbtAgree.setOnClickListener {
            agree.invoke()
            dismiss()
        }
        val span = SpanUtils()
            .append("请您阅读并同意")
            .append("《示例求职实名认证服务协议》").setForegroundColor(Color.parseColor("#02A0FF")).setClickSpan(ProtocolSpan())
            .create()
        binding.tvAgreement.text = span
        // Without LinkMovementMethod, the ClickableSpan would be drawn but would never receive
        // taps.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    private class ProtocolSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // 先取缓存的服务实例，没有时再获取并缓存
            var webService = hashtable[IWebView::class.java]
            // ServiceLocator is asked only when hashtable has no entry for IWebView, and later
            // taps reuse the cached entry.
            if (webService == null) {
                webService = ServiceLocator.getInstance().getService(IWebView::class.java)
                hashtable[IWebView::class.java] = webService
            }
            (webService as? IWebView)?.pauseWebView()
        }

        /**
         * Replaces the default link style, removing the underline and keeping the same blue as the
         * foreground color set when the span was built.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = Color.parseColor("#02A0FF")
        }
    }
}
