package com.zendelia.user.ui

import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.api.CommonApi
import com.zendelia.base.http.CallFeedBack
import com.zendelia.user.api.MineApi
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testsupport.StubbedServer

/**
 * The Mine tab loads the signed-in user's profile and free-contact count from the stand-in; the user info's balance
 * is the red-envelope balance (not the beans), and a non-member's 会员中心 entry opens the VIP centre that sells membership.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class MineFragmentTest {
    @get:Rule
    val server = StubbedServer(MineApi::class.java, CommonApi::class.java, CallFeedBack::class.java)

    @Test
    fun showsProfileAndFreeContacts() {
        val phone = "13800000001"
        server.signIn(phone)
        val expectedFree = runBlocking { (ServiceLocator.services[MineApi::class.java] as MineApi).getFreeCount().data }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        val fragment = MineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val vm = fragment.mineViewModel
        server.waitFor { vm.userInfoLiveData.value != null && vm.freeCount == expectedFree }

        assertEquals(phone, vm.userInfoLiveData.value?.mobileNo)
        assertEquals(expectedFree, vm.freeCount)
        // The seeded boss holds 20 beans and has opened no red packet.
        assertEquals("20", vm.userInfoLiveData.value?.workBean)
        assertEquals("0.00", vm.userInfoLiveData.value?.balance)

        server.waitFor { vm.advertListLiveData.value != null }
        val entry = vm.advertListLiveData.value!!.flatMap { it.orEmpty() }.single { it?.name == "会员中心" }
        fragment.handleAdvertClick(entry)
        val started = server.waitForStarted { VipCenterActivity::class.java.name in it || VipCenterActivity2::class.java.name in it }
        assertEquals(setOf(VipCenterActivity::class.java.name), started.keys.filter { it.startsWith(VipCenterActivity::class.java.name) }.toSet())
    }
}
