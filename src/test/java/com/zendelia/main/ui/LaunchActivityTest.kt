package com.zendelia.main.ui

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.core.AppInfoStore
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testsupport.StubbedServer

/** S2's error path: the launch screen's requests fail, and the start still goes on to the home. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class LaunchActivityTest {
    @get:Rule
    val server = StubbedServer()

    @Test
    fun unreachableServerStillOpensTheHome() {
        ShadowChoreographer.setPaused(true)
        AppInfoStore.setMainKeyPact(false, null) // the privacy terms were agreed at an earlier start
        server.stub.shutdown()
        Robolectric.buildActivity(LaunchActivity::class.java, server.app.packageManager.getLaunchIntentForPackage(server.app.packageName)).setup()
        assertTrue(MainActivity::class.java.name in server.waitForStarted { MainActivity::class.java.name in it })
    }
}
