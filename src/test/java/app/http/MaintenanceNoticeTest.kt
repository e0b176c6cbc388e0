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
import com.zendelia.main.ui.MainActivity
import com.zendelia.main.ui.dialog.PerfectRecruitmentDialog
import com.zendelia.main.ui.fragment.MainFragment
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testsupport.StubbedServer
import java.time.Duration

/** An answer that says the server is under maintenance puts one notice with its message over the current screen. */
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

    @Test
    fun noticeShowsOverThePagesOwnPopup() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        server.logIn("13800000001")
        val home = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        fun popup() = home.childFragmentManager.fragments.filterIsInstance<PerfectRecruitmentDialog>().singleOrNull()
        // The boss home's own popup (complete the post) shows; then the server goes under maintenance.
        server.waitFor { popup()?.dialog?.isShowing == true }
        server.stub.maintenance("系统维护中，预计30分钟后恢复")
        request()
        server.waitFor { notices(activity).any { it.dialog?.isShowing == true } }
        assertTrue("the notice on the boss home", notices(activity).any { it.dialog?.isShowing == true })
        assertFalse("the page's popup waits", popup()!!.dialog!!.isShowing)
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun findCompose(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findCompose(g.getChildAt(it)) } }
}
