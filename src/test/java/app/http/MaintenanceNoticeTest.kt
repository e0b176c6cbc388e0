package app.http

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.dialog.SystemMaintenanceDialog
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import java.time.Duration

/** S6: an answer that says the server is under maintenance puts one notice with its message over the current screen. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class MaintenanceNoticeTest {
    @get:Rule val server = StubbedServer()

    private fun request() = HttpClientFactory.httpClient
        .newCall(Request.Builder().url(server.stub.baseUrl() + "major/appVersion/get/newVersion").build()).execute().close()

    private fun notices(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<SystemMaintenanceDialog>()

    @Test
    fun maintenanceAnswersShowOneNoticeWithTheServersMessage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        request()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue("no notice while the server runs", notices(activity).isEmpty())

        server.stub.maintenance("系统维护中，预计30分钟后恢复")
        request()
        request()
        server.waitFor { notices(activity).isNotEmpty() && notices(activity)[0].dialog?.isShowing == true }
        assertEquals("a burst of answers gives one notice", 1, notices(activity).size)
        val root = findCompose(notices(activity)[0].dialog!!.window!!.decorView)!!
        val texts = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.toString(), texts.any { it.contains("系统维护中，预计30分钟后恢复") })
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun findCompose(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findCompose(g.getChildAt(it)) } }
}
