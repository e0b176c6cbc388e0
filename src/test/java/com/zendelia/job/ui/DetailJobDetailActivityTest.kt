package com.zendelia.job.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.api.CommonApi
import androidx.lifecycle.ViewModelProvider
import com.zendelia.base.dialog.NoCallPhoneDialog2
import com.zendelia.base.dialog.NotVipDialog
import com.zendelia.base.viewmodel.ContactBossViewModel
import com.zendelia.base.http.AdService
import com.zendelia.base.http.CallFeedBack
import com.zendelia.job.api.DetailApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StubbedServer

/**
 * The detail page shows the job the server holds, and contacting the boss of a job not yet
 * contacted asks how to pay for the contact (NoCallPhoneDialog2) instead of dialling. The page's content scrolls
 * between the title bar and the bottom bar, whose contact button stays inside the window.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DetailJobDetailActivityTest {
    @get:Rule
    val server = StubbedServer(DetailApi::class.java, CallFeedBack::class.java, CommonApi::class.java, AdService::class.java)

    @Test
    fun detailShowsTheJobAndContactAsksFirst() {
        server.signIn("13800000003")
        val intent = Intent(server.app, DetailJobDetailActivity::class.java).putExtra("ID", "5001")
        val activity = Robolectric.buildActivity(DetailJobDetailActivity::class.java, intent).setup().get()
        val b = activity.viewBinding
        server.waitFor { b.jobDetailTitle.text.toString() == "招木工5名" && b.jobDetailContent.text.isNotEmpty() }
        assertEquals("招木工5名", b.jobDetailTitle.text.toString())
        assertEquals("350元/天", b.tvSalary.text.toString())
        assertTrue(b.jobDetailContent.text.contains("包吃住"))

        val window = activity.window.decorView
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        val bar = b.jobDetailContactSubmit
        val barTop = top(bar)
        assertTrue("contact bar at $barTop, window ${window.height} px", bar.height > 0 && barTop + bar.height <= window.height)
        assertTrue(b.scrollview.canScrollVertically(1))
        b.scrollview.scrollTo(0, b.scrollview.getChildAt(0).height)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(barTop, top(bar))

        b.jobDetailContactBoss.performClick()
        server.waitFor { activity.supportFragmentManager.fragments.any { it is NoCallPhoneDialog2 } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is NoCallPhoneDialog2 })
    }

    /** A call placed from the contact dialog (its view model dials) is followed up once the user comes back: a non-member not new gets NotVipDialog. */
    @Test
    fun callFromTheDialogIsFollowedUpOnReturn() {
        server.signIn("13800000003")
        val intent = Intent(server.app, DetailJobDetailActivity::class.java).putExtra("ID", "5001")
        val controller = Robolectric.buildActivity(DetailJobDetailActivity::class.java, intent).setup()
        val activity = controller.get()
        server.waitFor { activity.viewBinding.jobDetailTitle.text.toString() == "招木工5名" }
        ViewModelProvider(activity)[ContactBossViewModel::class.java].fetchBossPhone("5001")
        server.waitFor { shadowOf(server.app).peekNextStartedActivity()?.action == Intent.ACTION_DIAL }
        assertEquals(Intent.ACTION_DIAL, shadowOf(server.app).nextStartedActivity?.action)
        controller.pause().resume()
        server.waitFor { activity.supportFragmentManager.fragments.any { it is NotVipDialog } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is NotVipDialog })
    }
}
