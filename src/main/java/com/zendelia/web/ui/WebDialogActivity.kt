/*
 * Shows a web page in a full-screen, transparent, centred window that behaves like a dialog.
 * initView styles the window, reads the "url" extra, gets a WebViewFragment from RedGroupNavigator
 * with an empty title, and commits it at once into fl_container. Once the fragment is attached,
 * initView makes its background transparent and sets a no-op page-loaded handler. Back presses go
 * to the fragment first.
 */
package com.zendelia.web.ui

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import app.webcache.RedGroupNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.zendelia.base.ui.BaseActivity
import com.zendelia.web.R
import com.zendelia.web.databinding.WebActivityWebviewBinding

@Route(path = "/web/web_view_dialog_page")
class WebDialogActivity : BaseActivity<WebActivityWebviewBinding>() {

    /**
     * Assigned in initView; null before that runs.
     */
    private var webFragment: WebViewFragment? = null

    override fun createBinding(): WebActivityWebviewBinding {
        return WebActivityWebviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        viewBinding.fragmentContainer.fitsSystemWindows = true
        window.apply {
            decorView.setPadding(0, 0, 0, 0)
            // Colour 0 is fully transparent, so only the web content shows.
            setBackgroundDrawable(ColorDrawable(0))
            attributes = attributes.apply {
                // -1 is MATCH_PARENT, so the window fills the screen in both directions.
                width = -1
                height = -1
                gravity = Gravity.CENTER
            }
        }
        val url = intent?.getStringExtra("url")
        webFragment =
            RedGroupNavigator.getWebFragmentWithResult("", url) as? WebViewFragment
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, webFragment!!)
            .commitNowAllowingStateLoss()

        // Touching outside the content does not close the activity.
        setFinishOnTouchOutside(false)

        // Committed now: the fragment must be attached before its binding is made here.
        webFragment?.makeBackgroundTransparent()
        KeyboardUtils.fixAndroidBug5497(this)

        // No loading dialog exists here, so nothing needs to happen when the page loads.
        webFragment?.onPageLoaded = { }
    }

    /**
     * The fragment's goBack decides first; the activity closes only when it returns true.
     */
    override fun onBackPressed() {
        if (webFragment?.goBack() == true) {
            super.onBackPressed()
        }
        //不做任何处理
    }
}
