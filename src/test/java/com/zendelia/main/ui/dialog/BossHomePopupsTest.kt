package com.zendelia.main.ui.dialog

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.storage.KvStore
import app.storage.StorageKeys
import com.zendelia.base.api.PopupApi
import com.zendelia.main.api.WorkerApi
import com.zendelia.main.ui.MainActivity
import com.zendelia.main.ui.fragment.MainFragment
import com.zendelia.worker.ui.WorkerTopActivity
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testsupport.StubbedServer
import testsupport.click
import testsupport.clickableHolding
import testsupport.idleSteps

/**
 * Home popups of a boss, from the server's answers: completing a post published today that lacks what the completion
 * page asks for, and refreshing or topping his latest post once he has switched the home feed more often than the
 * server allows: 立即刷新 refreshes a post not refreshed today, 去置顶 opens the top page of one that was.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class BossHomePopupsTest {
    @get:Rule
    val server = StubbedServer(PopupApi::class.java, WorkerApi::class.java)

    private fun identityShow() = runBlocking { (ServiceLocator.services[PopupApi::class.java] as PopupApi).identityShow().data }

    /** The refresh/top popup once its [button] shows. */
    private fun popupWith(home: MainFragment, button: String): RefreshOrToppingDialog {
        fun popup() = home.childFragmentManager.fragments.filterIsInstance<RefreshOrToppingDialog>().singleOrNull()
        server.waitFor { popup()?.view?.let { clickableHolding(it, button) } != null }
        return popup()!!
    }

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
        // Not refreshed today: 立即刷新 refreshes it.
        click(popupWith(home, "立即刷新").requireView(), "立即刷新")
        server.waitFor { identityShow().todayRefreshRecruit == true }
        assertEquals(true, identityShow().todayRefreshRecruit)

        // Another boss (the popup shows once a day for each), his post refreshed today already: 去置顶 opens its top page.
        server.logIn("13800000002")
        idleSteps(5) // the login event (100 ms on), which closes the dialogs shown before it
        val post = identityShow().recruitId!!
        runBlocking { (ServiceLocator.services[WorkerApi::class.java] as WorkerApi).refreshJob(post, 0) }
        KvStore.putInt(StorageKeys.getSwitchFeedKey(), 5)
        home.checkIdentityDialogs(1)
        click(popupWith(home, "去置顶").requireView(), "去置顶")
        val top = server.waitForStarted { WorkerTopActivity::class.java.name in it }[WorkerTopActivity::class.java.name]
        assertEquals(post.toString() to "job_top", top?.getStringExtra("jobID") to top?.getStringExtra("workerType"))
    }
}
