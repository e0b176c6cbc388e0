package com.zendelia.main.ui

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.StubbedServer

/** The start's error path: the launch screen's requests fail, and the start still goes on to the home. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class LaunchActivityTest {
    @get:Rule
    val server = StubbedServer()

    @Test
    fun unreachableServerStillOpensTheHome() {
        server.stub.shutdown()
        server.startAgreed()
        assertTrue(MainActivity::class.java.name in server.waitForStarted { MainActivity::class.java.name in it })
    }
}
