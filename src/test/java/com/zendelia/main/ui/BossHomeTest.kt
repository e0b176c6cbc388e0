package com.zendelia.main.ui

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.OkHttpClient
import okhttp3.Request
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
import java.time.Duration

/** A signed-in boss gets the boss home (tab 1) and stays a boss: the home's identity observer chooses no identity. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class BossHomeTest {
    @get:Rule
    val server = StubbedServer()

    @Test
    fun bossStaysOnTheBossHome() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Signed in over the home, as the login page hands on: LoginManager takes the token and its identity.
        val token = server.logIn("13800000001")
        val nav = activity.findViewById<BottomNavigationView>(com.zendelia.main.R.id.nav_bottom)
        server.waitFor { nav.selectedItemId == nav.menu.getItem(1).itemId }
        repeat(40) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) } // what the change sets off is done

        val show = OkHttpClient().newCall(
            Request.Builder().url(server.stub.baseUrl() + "major/user/identityWindowShow/v2").header("token", token.token).build()
        ).execute().body!!.string()
        assertTrue(show, show.contains("\"identity\":1"))
        assertEquals(nav.menu.getItem(1).itemId, nav.selectedItemId)
        // The home follows the new identity with the boss's publish entry.
        assertTrue("boss publish entry", activity.findViewById<View>(com.zendelia.main.R.id.lav_boss_publish).isVisible)
    }
}
