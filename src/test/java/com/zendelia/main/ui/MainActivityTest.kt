package com.zendelia.main.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.job.ui.JobFragment
import com.zendelia.main.ui.fragment.MainFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.lifecycle.ViewModelProvider
import com.zendelia.base.api.CommonApi
import com.zendelia.base.widget.ShortVideoInspiritVM
import com.zendelia.login.ui.LoginActivity
import com.zendelia.main.ui.fragment.WelfareFragment
import com.zendelia.user.ui.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.junit.Rule
import testsupport.StubbedServer
import java.time.Duration

/** The home shell: MainActivity starts on its first tab, the job-seeker home, which holds the job list; the other tabs need a signed-in user. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MainActivityTest {
    @get:Rule
    val server = StubbedServer(CommonApi::class.java)

    @Test
    fun startsOnTheJobSeekerHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val home = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        assertTrue(home.isAdded && !home.isHidden)
        assertTrue(home.childFragmentManager.fragments.any { it is JobFragment && it.isAdded })
    }

    /** Not signed in, a tab opens the login step instead; signed in, the welfare and Mine tabs open (Mine's badge pulses without end). */
    @Test
    fun otherTabsAskToLogInThenOpenSignedIn() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves, so the endless pulse lets each idle end
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findViewById<BottomNavigationView>(com.zendelia.main.R.id.nav_bottom)
        nav.selectedItemId = nav.menu.getItem(3).itemId
        var login = false
        server.waitFor { login = login || generateSequence { shadowOf(server.app).nextStartedActivity }.any { it.component?.className == LoginActivity::class.java.name }; login }
        assertTrue(login && nav.selectedItemId == nav.menu.getItem(0).itemId)

        server.signIn("13800000005")
        for ((i, tab) in listOf(2 to WelfareFragment::class.java, 3 to MineFragment::class.java)) {
            nav.selectedItemId = nav.menu.getItem(i).itemId
            server.waitFor { activity.supportFragmentManager.fragments.any { tab.isInstance(it) && it.isResumed && !it.isHidden } }
            assertTrue(activity.supportFragmentManager.fragments.any { tab.isInstance(it) && it.isResumed && !it.isHidden })
        }
    }

    /** Opened with an index extra (the sign-in detail page sends "2"), a signed-in start shows that tab, the welfare page. */
    @Test
    fun signedInStartShowsTheTabOfItsIndexExtra() {
        ShadowChoreographer.setPaused(true)
        server.signIn("13800000005")
        val intent = Intent(server.app, MainActivity::class.java).putExtra("index", "2")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        server.waitFor { activity.supportFragmentManager.fragments.any { it is WelfareFragment && it.isResumed && !it.isHidden } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is WelfareFragment && it.isResumed && !it.isHidden })
    }

    /** A signed-in start asks the server how far the user got in the short-video newcomer task: a new user has not joined (step 0). */
    @Test
    fun signedInStartReadsTheShortVideoNewcomerStep() {
        server.signIn("13800000006")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val inspirit = ViewModelProvider(activity)[ShortVideoInspiritVM::class.java]
        server.waitFor { inspirit.stepLiveData.value != null }
        assertEquals(0, inspirit.stepLiveData.value)
    }
}
