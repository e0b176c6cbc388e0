package com.zendelia.main.ui.activity

import android.content.Intent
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

/**
 * J9: the match animation hands type 5 to the matching page; that page lists the stand-in's jobs and member packages,
 * and paying for one ends unpaid: a failure toast, the page stays open and no job detail is opened.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class JobMatchActivityTest {
    @get:Rule
    val server = StubbedServer(JobApi::class.java, VipCenterApi::class.java, AdService::class.java)

    @Test
    fun animationLeadsToMatchingAndPayingEndsUnpaid() {
        server.signIn("13800000009")
        val animate = Robolectric.buildActivity(JobMatchAnimateActivity::class.java,
            Intent(server.app, JobMatchAnimateActivity::class.java).putExtra("CHANNEL_LAUNCH_TYPE", 5)).setup().get()
        server.waitFor { animate.isFinishing }
        val next = shadowOf(animate).nextStartedActivity
        assertEquals(JobMatchActivity::class.java.name, next.component?.className)
        assertEquals(5, next.getIntExtra("CHANNEL_LAUNCH_TYPE", 0))

        val activity = Robolectric.buildActivity(JobMatchActivity::class.java, next).setup().get()
        val vm = ViewModelProvider(activity)[JobMatchViewModel::class.java]
        server.waitFor { vm.jobList.isNotEmpty() && vm.selectedRecharge.value != null }
        assertTrue(vm.jobList.isNotEmpty())
        assertNotNull(vm.currentJob)
        assertTrue(vm.getVipInfo()!!.memberConfigList!!.all { it.automaticRenewalFlag == 0 })

        vm.setLoading(true) // the protocol box ticked
        vm.setPayType(2)
        activity.startPayment(false)
        server.waitFor { vm.payResultLiveData.value != null }
        assertEquals(false, vm.payResultLiveData.value)
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
