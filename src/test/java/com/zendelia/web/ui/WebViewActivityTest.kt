package com.zendelia.web.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.storage.KvStore
import com.zendelia.web.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.junit.Rule
import testsupport.StubbedServer
import java.time.Duration

/** W1 + W2: WebViewActivity opens a page the server stand-in serves, and the page's callNative reaches its handler and is answered on its callbackId. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class WebViewActivityTest {
    @get:Rule
    val server = StubbedServer()

    @Test
    fun opensThePageAndAnswersABridgeCall() {
        val app = server.app
        val url = server.stub.baseUrl() + "web/#/registrationAgreement"
        val intent = Intent(app, WebViewActivity::class.java).putExtra("title", "用户协议").putExtra("url", url)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fl_container) as WebViewFragment
        val webView = fragment.requireView().findViewById<WebView>(R.id.wv_content)
        assertEquals(url, webView.url)

        KvStore.putString("h5_city", "310000")
        WebViewFragment.JsBridge(fragment).callNative("""{"methodName":"getLocalCache","params":"h5_city","callbackId":7}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            """javascript:callWeb({"methodName":"getLocalCache","params":"310000","callbackId":7})""",
            shadowOf(webView).lastEvaluatedJavascript
        )
    }
}
