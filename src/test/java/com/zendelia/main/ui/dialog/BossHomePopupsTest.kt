package com.zendelia.main.ui.dialog

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.storage.KvStore
import app.storage.StorageKeys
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

/**
 * Home popups of a boss, from the server's answers: completing a post published today that lacks what the completion
 * page asks for (R2), and refreshing or topping his latest post once he has switched the home feed more often than the
 * server allows (R9).
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class BossHomePopupsTest {
    @get:Rule
    val server = StubbedServer()

    @Test
    fun bossHomeOffersCompletingAndRefreshingHisPost() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Signed in over the home, as the login page hands on.
        server.logIn("13800000001")
        val home = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        fun offered(type: Class<*>) = home.childFragmentManager.fragments.any { type.isInstance(it) }
        server.waitFor { offered(PerfectRecruitmentDialog::class.java) }
        assertTrue("complete the post", offered(PerfectRecruitmentDialog::class.java))

        // More home-feed switches than the server allows; the check a switch of the home feed runs.
        KvStore.putInt(StorageKeys.getSwitchFeedKey(), 5)
        home.checkIdentityDialogs(1)
        server.waitFor { offered(RefreshOrToppingDialog::class.java) }
        assertTrue("refresh or top the post", offered(RefreshOrToppingDialog::class.java))
    }
}
