package com.zendelia.main.ui

import android.app.Application
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.job.ui.JobFragment
import com.zendelia.main.ui.fragment.MainFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.junit.Rule
import testsupport.StubbedServer
import java.time.Duration

/** The home shell: MainActivity starts on its first tab, the job-seeker home, which holds the job list. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MainActivityTest {
    @get:Rule
    val server = StubbedServer()

    @Test
    fun startsOnTheJobSeekerHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val home = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        assertTrue(home.isAdded && !home.isHidden)
        assertTrue(home.childFragmentManager.fragments.any { it is JobFragment && it.isAdded })
    }
}
