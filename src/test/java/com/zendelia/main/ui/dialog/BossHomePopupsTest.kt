package com.zendelia.main.ui.dialog

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.main.ui.MainActivity
import com.zendelia.main.ui.fragment.MainFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testsupport.StubbedServer

/** Home popups of a boss, from the server's answers: completing a post published today that lacks what the completion page asks for (R2). */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class BossHomePopupsTest {
    @get:Rule
    val server = StubbedServer()

    @Test
    fun bossHomeOffersCompletingHisPost() {
        ShadowChoreographer.setPaused(true)
        // Signed in as the login page hands on, then the home comes back (on the boss's tab).
        server.logIn("13800000001")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        fun offered(type: Class<*>) = home.childFragmentManager.fragments.any { type.isInstance(it) }
        server.waitFor { offered(PerfectRecruitmentDialog::class.java) }
        assertTrue("complete the post", offered(PerfectRecruitmentDialog::class.java))
    }
}
