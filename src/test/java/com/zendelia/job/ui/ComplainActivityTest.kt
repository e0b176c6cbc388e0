package com.zendelia.job.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.job.api.ComplainApi
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.StubbedServer
import testsupport.semanticsNodes
import testsupport.subtree
import java.time.Duration

/** J5 on the screen: a blank complaint shows the page's message; a written one reaches the server and closes the page. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ComplainActivityTest {
    @get:Rule
    val server = StubbedServer(ComplainApi::class.java)

    private fun idle() = repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    private fun click(root: View, text: String) = semanticsNodes(root).first { n ->
        n.config.contains(SemanticsActions.OnClick) && subtree(n).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
    }.config[SemanticsActions.OnClick].action!!.invoke().also { idle() }
    private fun type(root: View, text: String) =
        semanticsNodes(root).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)).also { idle() }

    // utilcode's toast carries its text in its own view
    private fun text(v: View?): String? = if (v is TextView) v.text.toString() else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { text(g.getChildAt(it)) } }

    @Test
    fun complaintReachesServer() {
        server.signIn()
        val intent = Intent(server.app, ComplainActivity::class.java).putExtra("id", "5001").putExtra("complaintType", "1")
        val activity = Robolectric.buildActivity(ComplainActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        idle()
        type(root, "   ")
        click(root, "提交")
        assertEquals("请输入您的问题", text(ShadowToast.getLatestToast()?.view))
        assertFalse(activity.isFinishing)

        type(root, "电话打不通，疑似虚假招工")
        click(root, "提交")
        server.waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val api = ServiceLocator.services[ComplainApi::class.java] as ComplainApi
        assertEquals(1301, runBlocking { api.checkComplainPermission("5001") }.code)
    }
}
