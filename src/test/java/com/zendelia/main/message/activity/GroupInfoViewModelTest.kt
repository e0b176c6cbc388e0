/*
 * Exercises two view models against the rule's server. GroupInfoViewModel, given a conversationId,
 * loads the group's members and stores the mute flag under SpKeys.muteKey. It also leaves the
 * group both on the server and in the IM client. ChatInfoViewModel puts its blacklist flag back
 * when the request fails. The group test first joins the first recommended group on both sides, so
 * the view model has a membership to list and to leave.
 */
package com.zendelia.main.message.activity

import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.storage.KvStore
import com.hyphenate.chat.EMClient
import com.zendelia.main.api.JobGroupApi
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import unnamed.SpKeys

/** A group's settings page lists its members, mutes it, and leaves it on the server and in the IM client. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class GroupInfoViewModelTest {
    @get:Rule
    val server = StubbedServer(JobGroupApi::class.java)

    @Test
    fun listsMembersMutesAndLeaves() {
        server.signIn()
        val api = ServiceLocator.services[JobGroupApi::class.java] as JobGroupApi
        val group = runBlocking { api.getRecommendGroup() }.data!!.first()
        val id = group.groupId!!
        // The joiner's imUserId is what both the member-list check and the post-leave check look
        // for.
        val me = runBlocking { api.joinGroup(mapOf<String, Any>("groupId" to id)) }.data!!.imUserId
        EMClient.getInstance().groupManager().joinGroup(id, group.groupName)

        val vm = GroupInfoViewModel(SavedStateHandle(mapOf("conversationId" to id)))
        // Members arrive after construction, so the list is polled rather than read at once.
        server.waitFor { vm.memberList.isNotEmpty() }
        assertTrue(vm.memberList.any { it.imUserId == me })

        assertFalse(vm.noDisturbing)
        vm.switchNoDisturbing(true)
        assertTrue(vm.noDisturbing)
        assertTrue(KvStore.getBoolean(SpKeys.muteKey(id), false))

        var left = false
        vm.leaveGroup { left = true }
        server.waitFor { left }
        assertNull(EMClient.getInstance().groupManager().getGroup(id))
        // A page of 50 is wide enough that a missing entry means the member left rather than fell
        // on a later page.
        val members = runBlocking { api.getGroupMember(id, 1, 50) }.data!!.data
        assertEquals(0, members.count { it.imUserId == me })
    }

    /** A chat's blacklist switch (ChatInfoViewModel.imBlack) goes back when the change can't reach the server. */
    @Test
    fun aBlacklistChangeThatFailsPutsTheSwitchBack() {
        server.signIn()
        val vm = ChatInfoViewModel(SavedStateHandle(mapOf("conversationId" to "")))
        // With the server shut down the blacklist request fails, which is the path that must
        // restore the flag.
        server.stub.shutdown()
        // As ChatInfoActivity's switch does: the flag first, then the request.
        vm.isBlack = true
        vm.imBlack()
        // Polled because the flag is put back only after the failed request returns.
        server.waitFor { !vm.isBlack }
        assertFalse(vm.isBlack)
    }
}
