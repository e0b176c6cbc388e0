/*
 * Turns notifications off in the shadow NotificationManager, signs in and opens MainActivity. It
 * then waits until MainFragment's child fragment manager holds a
 * HomeOpenNotificationPermissionDialog that is actually showing.
 */
package com.zendelia.main.ui.dialog

import android.app.Application
import android.app.NotificationManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.main.ui.MainActivity
import com.zendelia.main.ui.fragment.MainFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testsupport.StubbedServer

/** Home popups: signed in with notifications off, the home asks to turn them on. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class HomeNotificationPromptTest {
    @get:Rule
    val server = StubbedServer()

    @Test
    fun signedInHomeWithNotificationsOffShowsThePrompt() {
        // Pauses the shadow Choreographer before the activity is built.
        ShadowChoreographer.setPaused(true)
        // This is set before the activity is built, so the home reads notifications as off from
        // the start.
        shadowOf(server.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        server.signIn("13800000009")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        // Counts only a dialog that is showing, not one merely added.
        fun shown() = home.childFragmentManager.fragments.any { it is HomeOpenNotificationPermissionDialog && it.dialog?.isShowing == true }
        server.waitFor { shown() }
        assertTrue(shown())
    }
}
