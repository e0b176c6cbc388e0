package com.zendelia.main.viewmodel

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.storage.KvStore
import com.zendelia.base.http.AdService
import com.zendelia.main.api.RedDetailApi
import com.zendelia.main.api.RedGroupApi
import com.zendelia.main.entities.ImMessageExtDTO
import com.zendelia.main.entities.MessageBean
import com.zendelia.main.entities.RedPackageBean
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.StubbedServer

/** The red-packet group shows the packets the user opened on the server, and one opened here joins them. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class RedGroupViewModelTest {
    @get:Rule
    val server = StubbedServer(RedGroupApi::class.java, AdService::class.java, RedDetailApi::class.java)

    @Test
    fun openedPacketsShowOpenedWithTheirAmount() {
        server.signIn()
        val vm = RedGroupViewModel()
        vm.createAccount()
        server.waitFor { vm.getImUser() != null }
        assertEquals(vm.getImUser()?.imUserId, KvStore.getString("imUserId", ""))

        // Open the first node's packet on the server, as the detail page does.
        val nodes = runBlocking { (ServiceLocator.services[AdService::class.java] as AdService).getRedProgressNode("0", "0") }
            .data!!.processNodeList!!
        val first = nodes[0]!!
        val detail = runBlocking {
            (ServiceLocator.services[RedDetailApi::class.java] as RedDetailApi).getDetail(first.redPacketNo, first.processNode!!)
        }.data!!

        vm.loadRedNode()
        server.waitFor { vm.getMessages().isNotEmpty() }
        val shown = vm.getMessages().single()
        assertTrue(shown.redOpen)
        assertEquals(detail.amount, shown.amount)
        assertEquals(first.redPacketNo, shown.extend?.redPacketNo)

        // A packet opened on this screen is added as opened, with its own number.
        val second = nodes[1]!!
        vm.onRedPacketOpened(RedPackageBean(true, true, second.processNode, second.redPacketNo, 0.75))
        val added = vm.getMessages().last()
        assertEquals(2, vm.getMessages().size)
        assertTrue(added.redOpen)
        assertEquals(second.redPacketNo, added.extend?.redPacketNo)
    }

    @Test
    fun openingTheLastPendingPacketAddsIt() {
        server.signIn()
        val vm = RedGroupViewModel()
        vm.loadRedNode()
        server.waitFor { vm.getRedProgressNode() != null }
        // Nothing opened yet, so all four nodes are pending; the fourth is the last one.
        for (n in 1..4) vm.onRedPacketOpened(RedPackageBean(true, true, n, "R-$n", 0.25))
        assertEquals(4, vm.getMessages().size)
    }

    @Test
    fun aReceiveMessageOnAnEmptyListIsAdded() {
        val vm = RedGroupViewModel()
        vm.clearMessages()
        vm.appendExtMessage(MessageBean(extend = ImMessageExtDTO(extMessageType = "RECEIVE")), false)
        assertEquals(1, vm.getMessages().size)
    }
}
