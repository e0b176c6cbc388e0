package com.zendelia.main.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.http.AdService
import com.zendelia.main.api.JobApi
import com.zendelia.main.api.VipCenterApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.StubbedServer
import testsupport.click
import testsupport.semanticsNodes
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/**
 * The matching page (launch type 5) lists the stand-in's jobs and member packages, each with its price a day and
 * its contacts, and paying for one ends unpaid: a failure toast, the page stays open and no job detail is opened.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class JobMatchActivityTest {
    @get:Rule
    val server = StubbedServer(JobApi::class.java, VipCenterApi::class.java, AdService::class.java)

    // utilcode's toast carries its text in its own view
    private fun text(v: View?): String? = if (v is TextView) v.text.toString()
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { text(g.getChildAt(it)) } }
    private fun toast() = text(ShadowToast.getLatestToast()?.view)
    private fun texts(activity: JobMatchActivity) = semanticsNodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Signs in as a job seeker and opens the matching page as JobMatchAnimateActivity does for launch type 5 when its animation ends. */
    private fun openMatchPage(): Pair<JobMatchActivity, JobMatchViewModel> {
        server.signIn("13800000009")
        val next = Intent(server.app, JobMatchActivity::class.java).putExtra("CHANNEL_LAUNCH_TYPE", 5)
        val activity = Robolectric.buildActivity(JobMatchActivity::class.java, next).setup().get()
        return activity to ViewModelProvider(activity)[JobMatchViewModel::class.java]
    }

    @Test
    fun payingForAMatchEndsUnpaid() {
        val (activity, vm) = openMatchPage()
        server.waitFor { vm.jobList.isNotEmpty() && vm.selectedRecharge.value != null }
        assertTrue(vm.jobList.isNotEmpty())
        assertNotNull(vm.currentJob)
        // The default package (19.9 for 30 days, 1 contact a day): 0.66 a day, 30 contacts.
        server.waitFor { texts(activity).any { it.contains("单日低至") } }
        val shown = texts(activity)
        assertTrue(shown.toString(), "选择开通求职会员月卡：单日低至0.66元" in shown)
        assertEquals(shown.toString(), "30", shown[shown.indexOf("元 可联系") + 1])

        vm.setLoading(true) // the protocol box ticked
        vm.setPayType(2)
        activity.startPayment(false)
        server.waitFor { vm.payResultLiveData.value != null }
        assertEquals(false, vm.payResultLiveData.value)
        server.waitFor { toast() != null }
        assertEquals("支付失败", toast())
        assertFalse(activity.isFinishing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theTappedPlanIsTheOneOrdered() {
        val (activity, vm) = openMatchPage()
        server.waitFor { texts(activity).any { it.contains("单日低至") } }
        assertEquals(1, vm.selectedRecharge.value?.id) // the default month card
        click(activity.window.decorView, "求职会员季卡")
        server.waitFor { texts(activity).any { it.startsWith("选择开通求职会员季卡") } }
        // What startPayment orders: the quarter card the user tapped.
        assertEquals(2, vm.selectedRecharge.value?.id)
    }
}
