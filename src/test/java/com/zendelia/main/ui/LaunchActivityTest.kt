package com.zendelia.main.ui

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.core.AppInfoStore
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testsupport.StubbedServer

/** A returning user's start: the terms were agreed before, so the launch screen runs the launcher (the SDKs start) and opens the home. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class LaunchActivityTest {
    @get:Rule
    val server = StubbedServer()

    @Test
    fun agreedStartRunsTheLauncherAndOpensTheHome() {
        ShadowChoreographer.setPaused(true)
        AppInfoStore.setMainKeyPact(false, null)
        val launch = server.app.packageManager.getLaunchIntentForPackage(server.app.packageName)!!
        Robolectric.buildActivity(LaunchActivity::class.java, launch).setup()
        var home = false
        server.waitFor {
            home = home || generateSequence { shadowOf(server.app).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name }
            home
        }
        assertTrue(home)
    }
}
