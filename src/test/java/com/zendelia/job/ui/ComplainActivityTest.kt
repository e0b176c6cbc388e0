/*
 * Opens the complaint page for job 5001 with a signed-in user and the stubbed ComplainApi, then
 * types text and clicks the submit button. A whitespace-only entry must be rejected on the page,
 * with a toast and the page left open. A real entry is sent, and the page finishes once the server
 * answers. Afterwards the test queries the same stub directly to confirm the complaint arrived.
 */
package com.zendelia.job.ui

import android.app.Application
import android.content.Intent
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
import org.robolectric.annotation.Config
import testsupport.click
import testsupport.toastText
import testsupport.type
import testsupport.StubbedServer
import testsupport.idleSteps

/** On the screen: a blank complaint shows the page's message; a written one reaches the server and closes the page. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ComplainActivityTest {
    @get:Rule
    val server = StubbedServer(ComplainApi::class.java)

    /**
     * Idles the main looper over 20 steps, used after each typing and click.
     */
    private fun idle() = idleSteps(20)
    @Test
    fun complaintReachesServer() {
        server.signIn()
        val intent = Intent(server.app, ComplainActivity::class.java).putExtra("id", "5001").putExtra("complaintType", "1")
        val activity = Robolectric.buildActivity(ComplainActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        idle()
        // Three spaces count as blank; the page trims the text before judging it.
        type(root, "   ") { idle() }
        click(root, "提交") { idle() }
        assertEquals("请输入您的问题", toastText())
        assertFalse(activity.isFinishing)

        type(root, "电话打不通，疑似虚假招工") { idle() }
        click(root, "提交") { idle() }
        // The page finishes only after the server's reply comes back asynchronously, so the test
        // waits.
        server.waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val api = ServiceLocator.services[ComplainApi::class.java] as ComplainApi
        // The stub the page used is fetched from ServiceLocator and asked directly; code 1301 for
        // job 5001 is the check that the submission reached it.
        assertEquals(1301, runBlocking { api.checkComplainPermission("5001") }.code)
    }
}
