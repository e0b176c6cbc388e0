/*
 * Signs in through the StubbedServer rule, builds the life VIP centre screen up to resume, and
 * then works only through its view model. It waits for the tier list to load and checks that the
 * user is not yet a member. It then calls pay(0, 2) and checks that the result and the success
 * flag both stay false.
 */
package com.zendelia.main.ui.activity

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.http.AdService
import com.zendelia.main.api.LifeVipApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.junit.Rule
import testsupport.StubbedServer

/** The life VIP centre lists the stand-in's playlet VIP tiers; paying the chosen tier with the stand-ins leaves it unpaid. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class LifeVipCenterActivityTest {
    @get:Rule
    val server = StubbedServer(LifeVipApi::class.java, AdService::class.java)

    @Test
    fun listsTiersAndAnUnpaidOrderGivesNoMembership() {
        server.signIn("13800000003")

        val activity = Robolectric.buildActivity(LifeVipCenterActivity::class.java).create().start().resume().get()
        val vm = activity.viewModel
        // isNullOrEmpty covers both a bean that is not posted yet and an empty tier list, so the
        // test goes on only once real tiers have arrived.
        server.waitFor { !vm.vipBean.value?.memberConfigList.isNullOrEmpty() }
        assertEquals(false, vm.vipBean.value!!.memberFlag)

        vm.pay(0, 2)
        // payResult starts null, so waiting for non-null waits for the pay call's answer,
        // whichever way it ends.
        server.waitFor { vm.payResult.value != null }
        assertEquals(false, vm.payResult.value)
        assertTrue(!vm.isPaySuccess.value)
    }
}
