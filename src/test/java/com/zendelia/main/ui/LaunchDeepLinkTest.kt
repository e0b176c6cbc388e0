package com.zendelia.main.ui

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.job.ui.DetailJobDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.StubbedServer

/** Cold start: a yoc://jobs link opens the launch screen with no home yet; it opens the home and the linked page. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class LaunchDeepLinkTest {
    @get:Rule
    val server = StubbedServer()

    @Test
    fun coldStartWithDeepLinkOpensHomeAndTheLinkedPage() {
        server.startAgreed(Intent(Intent.ACTION_VIEW, Uri.parse("yoc://jobs/job/detail?jobId=12"), server.app, LaunchActivity::class.java))
        val started = server.waitForStarted { DetailJobDetailActivity::class.java.name in it }
        assertEquals(true, MainActivity::class.java.name in started)
        assertEquals("12", started[DetailJobDetailActivity::class.java.name]?.getStringExtra("jobId"))
    }
}
