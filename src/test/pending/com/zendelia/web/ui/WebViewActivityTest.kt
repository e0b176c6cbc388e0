package com.zendelia.web.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.storage.KvStore
import com.alibaba.android.arouter.launcher.ARouter
import com.zendelia.web.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class WebViewActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        KvStore.init(app)
        ARouter.init(app)
    }

    /** Opens a page with the extras RedGroupNavigator's route gives WebViewActivity; returns its web fragment. */
    private fun openPage(title: String, url: String): WebViewFragment {
        val intent = Intent(app, WebViewActivity::class.java).putExtra("title", title).putExtra("url", url)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return activity.supportFragmentManager.findFragmentById(R.id.fl_container) as WebViewFragment
    }

    // W1: the full-screen page takes its fragment from the /web/web_view_content route, shows the title and loads the URL.
    @Test
    fun opensTheUrlInTheWebFragment() {
        val fragment = openPage("用户协议", "https://h5.example/#/registrationAgreement")
        val webView = fragment.requireView().findViewById<WebView>(R.id.wv_content)
        assertEquals("https://h5.example/#/registrationAgreement", webView.url)
        val toolbar = fragment.binding.toolbar
        assertTrue((0 until toolbar.childCount).any { (toolbar.getChildAt(it) as? TextView)?.text == "用户协议" })
    }

    // W2: the page's callNative reaches its handler (getLocalCache) and the answer goes back on its callbackId.
    @Test
    fun bridgeCallIsAnsweredOnItsCallback() {
        val fragment = openPage("", "https://h5.example/#/mine")
        KvStore.putString("h5_city", "310000")
        WebViewFragment.JsBridge(fragment).callNative("""{"methodName":"getLocalCache","params":"h5_city","callbackId":7}""")
        shadowOf(Looper.getMainLooper()).idle()
        val webView = fragment.requireView().findViewById<WebView>(R.id.wv_content)
        assertEquals(
            """javascript:callWeb({"methodName":"getLocalCache","params":"310000","callbackId":7})""",
            shadowOf(webView).lastEvaluatedJavascript
        )
    }
}
