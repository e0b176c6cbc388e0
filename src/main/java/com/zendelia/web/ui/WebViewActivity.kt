/*
 * Hosts a full-screen web page behind a loading dialog. initView shows a lazily built
 * PayLoadingDialog and reads the "title" and "url" extras. It then picks the status-bar style and
 * adds the fragment that RedGroupNavigator returns into fl_container. The fragment's onPageLoaded
 * callback dismisses the dialog, so the dialog stays up until the page reports it has loaded. A
 * url that contains "showQuickRecruitmentDialog" also opens QuickRecruitmentDialog above the page.
 */
package com.zendelia.web.ui

import app.dialog.PayLoadingDialog
import app.webcache.RedGroupNavigator
import annotation.SkipSplash
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.base.dialog.QuickRecruitmentDialog
import com.zendelia.base.ui.BaseActivity
import com.zendelia.web.R
import com.zendelia.web.databinding.WebActivityWebviewBinding

@SkipSplash
@Route(path = "/web/web_view_page")
class WebViewActivity : BaseActivity<WebActivityWebviewBinding>() {

    private var webFragment: WebViewFragment? = null
    /**
     * Built on the first read of loadingDialog through the companion factory, so no dialog exists
     * before initView.
     */
    private val dialog: Lazy<PayLoadingDialog> =
        lazy {
            createDialog(
                this@WebViewActivity
            )
        }
    private val loadingDialog: PayLoadingDialog
        get() = dialog.value

    override fun createBinding(): WebActivityWebviewBinding {
        return WebActivityWebviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        loadingDialog?.show()
        val title = intent?.getStringExtra("title")
        val url = intent?.getStringExtra("url")
        LogUtils.d("title--->${title} url--->${url}")
        // Window insets are applied only when there is no url; for example, a null or "" url gives
        // this padding.
        if (url.isNullOrEmpty()) {
            viewBinding.fragmentContainer.fitsSystemWindows = true
        }
        // Dark status-bar icons only when a title is present: "Help" gives true, while null or ""
        // gives false.
        BarUtils.setStatusBarLightMode(this, !title.isNullOrEmpty())

        webFragment =
            RedGroupNavigator.getWebFragmentWithResult(title, url) as? WebViewFragment
        // Unlike the dialog variant this commit is asynchronous, so the fragment may not be
        // attached yet when the lines below run.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, webFragment!!)
            .commitAllowingStateLoss()
        KeyboardUtils.fixAndroidBug5497(this)

        webFragment?.onPageLoaded = {
            dismissDialog()
        }

        // This is a plain substring match, so the marker can appear anywhere in the url, such as a
        // query parameter.
        if(url?.contains("showQuickRecruitmentDialog") == true)
            QuickRecruitmentDialog().showDialog(supportFragmentManager)
    }

    private fun dismissDialog() {
        loadingDialog?.dismiss()
    }

    override fun onBackPressed() {
        if (webFragment?.goBack() == true) {
            super.onBackPressed()
        }
        //不做任何处理
    }

    companion object {
        /**
         * Gives the lazy dialog field a constructor call bound to this activity.
         */
        private fun createDialog(activity: WebViewActivity): PayLoadingDialog {
            return PayLoadingDialog(activity)
        }
    }
}
