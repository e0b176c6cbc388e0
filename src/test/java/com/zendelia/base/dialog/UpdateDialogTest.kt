/*
 * Drives the settings screen's update-check row twice against the stubbed server, which serves
 * MineApi and holds the signed-in session. First no newer release is published, so the check ends
 * in a toast only. Then the stub publishes a release, and the same row opens an UpdateDialog
 * fragment that shows the version and an update action. Between the two clicks, both real time and
 * the main looper must move past the row's debounce, or the second click is swallowed.
 */
package com.zendelia.base.dialog

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.ui.R
import com.zendelia.user.api.MineApi
import com.zendelia.user.ui.SystemSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testsupport.StubbedServer
import testsupport.click
import testsupport.clickableHolding
import testsupport.toastText
import java.time.Duration

/** "check for updates" says the app is current, and once the server publishes a newer version shows it in the update notice. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class UpdateDialogTest {
    @get:Rule
    val server = StubbedServer(MineApi::class.java)

    @Test
    fun checkForUpdatesShowsTheNewerVersion() {
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider::class.java) // as the manifest's provider starts it
        server.signIn()
        val activity = Robolectric.buildActivity(SystemSettingActivity::class.java).setup().get()
        val root = activity.window.decorView
        // The row is searched for until it exists and is clickable; clicking earlier would hit
        // nothing.
        server.waitFor { clickableHolding(root, "检测更新") != null }
        // Looked up afresh on each call, because the dialog fragment is only added after the
        // second click; until then it returns null.
        fun notice() = activity.supportFragmentManager.fragments.filterIsInstance<UpdateDialog>().firstOrNull()
        click(root, "检测更新") { server.waitFor { toastText() != null } }
        assertEquals("您已是最新版本", toastText())

        server.stub.release("9.9.9", "修复已知问题", false)
        // Both clocks advance by 15 × 100 ms = 1.5 s, so a debounce measured by wall-clock time or
        // by the looper sees the time pass.
        repeat(15) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } // past the row's click debounce
        click(root, "检测更新") { server.waitFor { notice()?.dialog?.isShowing == true } }
        val view = notice()!!.dialog!!.window!!.decorView
        // The version text is filled after the dialog shows, so the test waits for it before
        // asserting.
        server.waitFor { view.findViewById<TextView>(R.id.tv_version).text.isNotEmpty() }
        assertEquals("v9.9.9", view.findViewById<TextView>(R.id.tv_version).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.tv_action).text.contains("更新"))
    }
}
