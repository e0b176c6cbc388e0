/*
 * Presents a centered agreement dialog that cannot be cancelled. Its body text, built with
 * SpanUtils, contains two coloured tappable spans. Each span handler looks up the IWebView service
 * through the shared serviceCache, asks ServiceLocator when the cache has no entry, stores the
 * result, and then calls a method on it. The reject button closes the dialog through cancelDialog,
 * while the confirm button notifies the confirm listener and then dismisses. Sizing is handled
 * through AutoSize's CustomAdapt, against a 360-unit design width.
 */
package com.zendelia.main.ui.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View

import com.blankj.utilcode.util.SpanUtils
import com.zendelia.base.api.IWebView
import com.zendelia.base.ui.BaseDialog
import com.zendelia.main.R
import com.zendelia.main.databinding.MainDialogPactBinding
import app.common.rpxToPx
import locator.serviceCache
import app.common.setDebouncedClickListener
import locator.ServiceLocator
import me.jessyan.autosize.internal.CustomAdapt

class PactDialog : BaseDialog<MainDialogPactBinding>(), CustomAdapt {

    /**
     * These settings are registered in init, so they are already in place before the dialog is
     * first shown; the width is set to rpxToPx(265).
     */
    init {
        setNotCancelableOnShow()
        setGravityOnShow(Gravity.CENTER)
        setWidthOnShow(rpxToPx(265))
    }

    /**
     * Since isBaseOnWidth returns true, AutoSize maps the screen width to 360 design units for
     * this dialog.
     */
    override fun getSizeInDp(): Float = 360f

    override fun isBaseOnWidth() = true

    override fun createBinding() = MainDialogPactBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // This one colour is used for both clickable spans and for the separator between them.
        val color = Color.parseColor("#1BCB9B")
        // Passing false to setClickSpan draws the links without an underline. create() must be the
        // final call, because it applies the finished text to tvContent.
        SpanUtils.with(binding.tvContent)
            .append(getString(R.string.app_pact_part))
            .append("《用户协议》").setClickSpan(color, false) { openUserAgreement(it) }
            .append("、").setForegroundColor(color)
            .append("《隐私政策》").setClickSpan(color, false) { openPrivacyPolicy(it) }
            .append("及上述内容。").create()
        // Debounced listeners stop rapid repeat taps from running cancel or confirm more than
        // once.
        binding.tvCancel.setDebouncedClickListener { onRejectClick(it) }
        binding.tvConfirm.setDebouncedClickListener { onConfirmClick(it) }
    }

    private fun openUserAgreement(view: View) {
        // Look up the web service, caching it after the first lookup
        var webView = serviceCache[IWebView::class.java]
        // On a cache miss the service is fetched from ServiceLocator and stored, so later taps on
        // either span reuse the cached entry.
        if (webView == null) {
            webView = ServiceLocator.getInstance().getService(IWebView::class.java)
            serviceCache[IWebView::class.java] = webView
        }
        (webView as? IWebView)?.clearCache()
    }

    private fun openPrivacyPolicy(view: View) {
        // Look up the web service, caching it after the first lookup
        var webView = serviceCache[IWebView::class.java]
        if (webView == null) {
            webView = ServiceLocator.getInstance().getService(IWebView::class.java)
            serviceCache[IWebView::class.java] = webView
        }
        (webView as? IWebView)?.hideLoading()
    }

    private fun onRejectClick(view: View?) {
        cancelDialog()
    }

    private fun onConfirmClick(view: View?) {
        // The listener is notified before dismiss, so it runs while the dialog is still attached.
        notifyConfirmClick()
        dismiss()
    }
}
