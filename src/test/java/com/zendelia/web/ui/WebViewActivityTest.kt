/*
 * Drives the app's web screens under Robolectric against the StubbedServer rule's base URL,
 * checking which page each screen loads and how the screen answers calls made through
 * WebViewFragment.JsBridge. Each test builds an activity with a url extra and runs the main looper
 * so the fragment and its WebView exist, then finds both through webViewOf. Bridge calls are
 * Gson-encoded JsProtocol values passed to callNative, and the reply is read from the shadow
 * WebView's last evaluated JavaScript, matched to its request by callbackId. The other tests call
 * the WebViewClient and WebChromeClient hooks directly to check link handling, the location prompt
 * and font interception.
 */
package com.zendelia.web.ui

import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.storage.KvStore
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.zendelia.base.api.IWebView
import com.zendelia.base.http.AdService
import com.zendelia.common.view.ToolbarEx
import com.zendelia.main.ui.MainActivity
import com.zendelia.web.R
import com.zendelia.web.entities.JsProtocol
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.junit.Rule
import testsupport.StubbedServer
import testsupport.toastText
import java.time.Duration

/** The web screens open the pages the server stand-in serves, and the page's callNative reaches each handler, which answers on the page's callbackId. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class WebViewActivityTest {
    /**
     * A fresh StubbedServer for each test, built with AdService; tests take the app, the base URL
     * and sign-ins from it.
     */
    @get:Rule
    val server = StubbedServer(AdService::class.java)

    /**
     * Moves the main looper's clock forward by ms (50 by default) and runs what falls due, so
     * posted loads and bridge replies happen before the next assertion.
     */
    private fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * single() throws unless the activity holds exactly one WebViewFragment; the result pairs that
     * fragment with its wv_content WebView.
     */
    private fun webViewOf(activity: FragmentActivity) = activity.supportFragmentManager.fragments
        .filterIsInstance<WebViewFragment>().single().let { it to it.requireView().findViewById<WebView>(R.id.wv_content) }

    @Test
    fun opensThePageAndAnswersEachBridgeCall() {
        // signIn returns the token that the getToken call must later hand back.
        val token = server.signIn()
        val url = server.stub.baseUrl() + "web/#/registrationAgreement"
        val intent = Intent(server.app, WebViewActivity::class.java).putExtra("title", "用户协议").putExtra("url", url)
        // setup() runs create through resume; the idle after it lets the fragment attach and start
        // loading url.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        idle()
        val (fragment, webView) = webViewOf(activity)
        assertEquals(url, webView.url)

        // A bridge on the fragment the activity shows, called directly in place of the page's
        // JavaScript.
        val bridge = WebViewFragment.JsBridge(fragment)
        var id = 0
        // Each call takes the next id (1, 2, 3 ...) as its callbackId, so answer can tell this
        // call's reply from earlier ones; the idle lets the handler run.
        fun send(method: String, params: String = "") = bridge.callNative(Gson().toJson(JsProtocol(method, params, ++id))).also { idle() }
        fun answer(method: String, params: String = "", act: () -> Unit = {}): String {
            send(method, params); act()
            // Some handlers answer only after async work, so this polls until the last evaluated
            // script carries this call's callbackId.
            server.waitFor { shadowOf(webView).lastEvaluatedJavascript.orEmpty().contains(",\"callbackId\":$id}") }
            // Strips the callbackId so the script can be compared with reply(); for id 3, a tail
            // of ,"callbackId":3} becomes }.
            return shadowOf(webView).lastEvaluatedJavascript.replace(",\"callbackId\":$id}", "}")
        }
        // The expected script: callWeb with methodName and params as a JSON string, without the
        // callbackId.
        fun reply(method: String, value: String) = """javascript:callWeb({"methodName":"$method","params":"$value"})"""

        // getLocalCache reads back the value stored under the key h5_city.
        KvStore.putString("h5_city", "310000")
        assertEquals(reply("getLocalCache", "310000"), answer("getLocalCache", "h5_city"))
        // No work types were ever picked, so none are stored: the page gets an empty list.
        assertEquals(reply("getJobSelectTypes", "[]"), answer("getJobSelectTypes"))
        assertEquals(reply("getToken", token), answer("getToken"))
        // No location permission was granted in this test, so the answer is false.
        assertEquals(reply("hasLocationPermission", "false"), answer("hasLocationPermission"))
        // Only the methodName prefix is checked for a1, so any params pass.
        assertTrue(answer("a1").startsWith("""javascript:callWeb({"methodName":"a1""""))
        // No payment has been started, so the pay scene comes back empty.
        assertEquals(reply("getCurrentPayScene", ""), answer("getCurrentPayScene"))
        // The ad SDK stand-in has no ad, and the Alipay stand-in answers cancelled: both still answer.
        assertEquals(reply("loadAD", "7"), answer("loadAD", """{"adType":3,"adPlayType":7,"scene":110}"""))
        // The handler reports the cancelled payment as failed.
        assertEquals(reply("invokePay", "failed"), answer("invokePay", """{"payType":2}"""))
        // The rightText reply comes only when the toolbar's right text is clicked, which act does
        // after the call; the reply carries the path from the params.
        assertEquals(reply("rightText", "/rule"), answer("rightText", """{"text":"规则","isShow":true,"path":"/rule"}""") {
            fragment.requireView().findViewById<ToolbarEx>(R.id.tb_title).rightText.performClick()
        })

        // These three handlers send no callback, so their effects are checked instead: the toast
        // text, the dial intent and the activity finishing.
        send("showToast", """{"title":"已保存"}""")
        assertEquals("已保存", toastText())
        send("makePhoneCall", """{"phoneNumber":"10086"}""")
        // nextStartedActivity takes the latest started intent off the shadow app; only its action
        // is checked.
        assertEquals(Intent.ACTION_DIAL, shadowOf(server.app).nextStartedActivity?.action)
        send("closeWeb")
        assertTrue(activity.isFinishing)
    }

    /** A page of another address that the app's page links to gets no bridge: neither the token (asked or at login) nor a close. */
    @Test
    fun aLinkedPageOfAnotherAddressGetsNoBridge() {
        // This page is opened without a title extra.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, Intent(server.app, WebViewActivity::class.java).putExtra("url", server.stub.baseUrl() + "web/#/common")).setup().get()
        idle()
        val (fragment, webView) = webViewOf(activity)
        // Calls the client's hook as if the page followed a link to another host; after it, the
        // WebView's url is that address.
        webView.webViewClient.shouldOverrideUrlLoading(webView, "https://other.example/page")
        assertEquals("https://other.example/page", webView.url)
        // The login happens only after the app's page was left, so any token pushed at login would
        // reach the other page.
        val token = server.logIn().token
        idle()
        val bridge = WebViewFragment.JsBridge(fragment)
        // Both calls arrive while the other host's page is shown.
        bridge.callNative(Gson().toJson(JsProtocol("getToken", "", 1)))
        bridge.callNative(Gson().toJson(JsProtocol("closeWeb", "", 2)))
        idle()
        // The token appears nowhere in the last evaluated script, and the activity stays open.
        assertFalse(shadowOf(webView).lastEvaluatedJavascript.orEmpty().contains(token))
        assertFalse(activity.isFinishing)
    }

    /** The dialog-style page and the web fragment that IWebView makes for MainActivity's preload slot load their pages. */
    @Test
    fun dialogStyleAndPreloadedPagesLoad() {
        // WebDialogActivity is read through the same webViewOf, so it too must hold exactly one
        // WebViewFragment.
        val url = server.stub.baseUrl() + "web/#/fraudPrevention"
        val dialog = Robolectric.buildActivity(WebDialogActivity::class.java, Intent(server.app, WebDialogActivity::class.java).putExtra("url", url)).setup().get()
        idle()
        assertEquals(url, webViewOf(dialog).second.url)

        // The preload URL is set through the IWebView service found by ARouter before MainActivity
        // exists.
        ARouter.getInstance().navigation(IWebView::class.java).loadUrl(server.stub.baseUrl() + "web")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A longer idle than elsewhere gives MainActivity's preload slot time to load.
        idle(500)
        // The page loaded is web/#/common, not the bare web address given to loadUrl.
        assertEquals(server.stub.baseUrl() + "web/#/common", webViewOf(main).second.url)
    }

    /** A page that asks for the location gets it only once the user allows it, and only for that page. */
    @Test
    fun aPageAsksTheUserForTheLocation() {
        val url = server.stub.baseUrl() + "web/#/common"
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, Intent(server.app, WebViewActivity::class.java).putExtra("url", url)).setup().get()
        idle()
        val answers = mutableListOf<Pair<Boolean, Boolean>>()
        // The callback records each (allow, retain) answer; none arrives before the dialog is
        // answered.
        webViewOf(activity).second.webChromeClient!!.onGeolocationPermissionsShowPrompt(server.stub.baseUrl()) { _, allow, retain -> answers += allow to retain }
        assertTrue(answers.isEmpty())
        // Pressing the positive button grants the location with retain false, so the grant is not
        // remembered beyond this page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf(true to false), answers)
    }

    /** A page's font that came in part (206) or was cut off is not kept as the font: the next load gets it whole. */
    @Test
    fun onlyAWholeFontIsKept() {
        // 20,000 bytes of a 0 to 255 pattern that repeats (toByte wraps), so any cut or shifted
        // copy fails assertArrayEquals.
        val font = ByteArray(20_000) { it.toByte() }
        // A separate MockWebServer serves the font; its three queued responses go in order to the
        // three loads below.
        val fonts = MockWebServer()
        // First: a 206 carrying only the first 100 bytes.
        fonts.enqueue(MockResponse().setResponseCode(206).setBody(Buffer().write(font, 0, 100)))
        // Second: the whole font in 4096-byte chunks, with the connection dropped during the body.
        fonts.enqueue(MockResponse().setChunkedBody(Buffer().write(font), 4096).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY))
        // Third: the whole font.
        fonts.enqueue(MockResponse().setBody(Buffer().write(font)))
        val url = server.stub.baseUrl() + "web/#/common"
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, Intent(server.app, WebViewActivity::class.java).putExtra("url", url)).setup().get()
        idle()
        val webView = webViewOf(activity).second
        // Calls the client's interception directly for a sub-resource GET and reads the returned
        // stream fully; the !! fails the test if the request isn't intercepted.
        fun load(headers: Map<String, String>) = webView.webViewClient.shouldInterceptRequest(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(fonts.url("/font/a.ttf").toString())
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = headers
        })!!.data.also { idle() }.readBytes()
        // The Range request gets just the 100-byte part.
        assertEquals(100, load(mapOf("Range" to "bytes=0-99")).size)
        // The dropped connection leaves fewer than 20,000 bytes.
        assertTrue(load(emptyMap()).size < font.size)
        // The third load matches the font byte for byte, so neither the part nor the cut copy was
        // kept.
        assertArrayEquals(font, load(emptyMap()))
        fonts.shutdown()
    }
}
