package com.zendelia.base.push

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.igexin.sdk.message.GTNotificationMessage
import com.zendelia.main.ui.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** S7: tapping a push notification opens the launch screen with the push's link, which it then opens (S2). */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DemoIntentServiceTest {
    @Test
    fun tappedPushOpensItsLinkThroughTheLaunchScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        com.blankj.utilcode.util.Utils.init(app)
        val service = Robolectric.buildService(DemoIntentService::class.java).create().get()
        val link = "yoc://jobs/job/detail?jobId=12"
        service.onNotificationMessageClicked(app, GTNotificationMessage().apply { payload = """{"data":"$link"}""" })

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, opened.component?.className)
        assertEquals(link, opened.dataString)
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
