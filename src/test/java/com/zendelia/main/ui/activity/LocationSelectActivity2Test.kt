package com.zendelia.main.ui.activity

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.bean.Areas
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** R6: a caller opens the city picker, the area tree comes from the server, and a district tapped in the third column (under the province and city chosen on load) comes back to the caller. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class LocationSelectActivity2Test {

    private fun nodes(v: View, out: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
        if (v is ViewRootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode, out)
        if (v is ViewGroup) for (i in 0 until v.childCount) nodes(v.getChildAt(i), out)
        return out
    }

    private fun collect(n: SemanticsNode, out: MutableList<SemanticsNode>) { out += n; n.children.forEach { collect(it, out) } }

    private fun settle(until: () -> Boolean = { false }) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(40)
        }
    }

    private fun tap(root: View, text: String) {
        var n: SemanticsNode? = nodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        if (n == null) error("no '$text' among " + nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } })
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle { true }
    }

    @Test
    fun pickingADistrictReturnsItToTheCaller() {
        val stub = stub.server.ServerStub().apply { start() }
        try {
            app.http.H5Config.domain = stub.baseUrl()
            // the app's Retrofit is built once per JVM; the service the picker reads from the cache goes to this stand-in
            val api = app.http.HttpClientFactory.newRetrofitBuilder(app.http.HttpClientFactory.httpClient).build()
                .create(com.zendelia.main.api.ReleaseRecruitmentApi::class.java)
            locator.ServiceLocator.services[com.zendelia.main.api.ReleaseRecruitmentApi::class.java] = api
            // FIXME: without one request made first from the test thread, the picker's first load never arrives (not found yet)
            kotlinx.coroutines.runBlocking { api.getCities() }
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            var picked: Areas? = null
            LocationSelectActivity2.start(host, 0, 1) { ok, area -> if (ok) picked = area }
            val picker = Robolectric.buildActivity(LocationSelectActivity2::class.java, shadowOf(host).nextStartedActivity).setup().get()
            val root = picker.window.decorView
            // the first province, city and district are chosen on load, so the districts of 北京市 show
            settle { nodes(root).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "朝阳区" } == true } }
            tap(root, "朝阳区")
            assertEquals("朝阳区", picked?.title)
            assertEquals(true, picker.isFinishing)
        } finally {
            stub.shutdown()
        }
    }
}
