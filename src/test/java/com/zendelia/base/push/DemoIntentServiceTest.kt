/*
 * Simulates a tap on a push notification while the app is already past the privacy terms and
 * showing its home. The service gets a message whose JSON payload carries a deep link under
 * "data". It must start LaunchActivity with that link as the intent data, in a new task. Setting
 * up the launch screen with that intent should then route on to the job detail page, with the
 * link's query value passed as an extra.
 */
package com.zendelia.base.push

import android.app.Application
import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.core.AppInfoStore
import com.igexin.sdk.message.GTNotificationMessage
import com.zendelia.job.ui.DetailJobDetailActivity
import com.zendelia.main.ui.LaunchActivity
import com.zendelia.main.ui.MainActivity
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

/** Tapping a push notification opens the launch screen with the push's link, which opens the linked page over the home. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DemoIntentServiceTest {
    @get:Rule
    val server = StubbedServer()

    @Test
    fun tappedPushOpensItsLinkThroughTheLaunchScreen() {
        ShadowChoreographer.setPaused(true)
        val started = shadowOf(server.app)
        AppInfoStore.setMainKeyPact(false, null) // the privacy terms were agreed at an earlier start
        // The home is set up first, so the push arrives while the app is running; its own start is
        // cleared next, leaving the push's start as the first one read.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        started.clearNextStartedActivities()
        val service = Robolectric.buildService(DemoIntentService::class.java).create().get()
        val link = "yoc://jobs/job/detail?jobId=12"
        service.onNotificationMessageClicked(server.app, GTNotificationMessage().apply { payload = """{"data":"$link"}""" })

        val opened = started.nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, opened.component?.className)
        assertEquals(link, opened.dataString)
        // A start from the service's application context needs FLAG_ACTIVITY_NEW_TASK; without it,
        // Android refuses the start.
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        Robolectric.buildActivity(LaunchActivity::class.java, opened).setup()
        var target: Intent? = null
        // Each poll consumes one started intent, and other screens may start before the detail
        // page; target keeps the last one seen, so the wait can end on it.
        server.waitFor { (started.nextStartedActivity ?: target)?.also { target = it }?.component?.className == DetailJobDetailActivity::class.java.name }
        // The link's query jobId=12 reaches the detail page as the string extra "12".
        assertEquals("12", target?.getStringExtra("jobId"))
    }
}
