/*
 * Makes the first account follow a group mate, then checks ContactViewModel against the server.
 * The second account joins a group to give the mate's id. The first account joins the same group
 * and follows that id through ContactApi. loadFriends(2, 1) must list exactly that one row, and
 * unfollow must leave getMemberInfo reporting isFollow false.
 */
package com.zendelia.main.message.viewmodel

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.main.api.ContactApi
import com.zendelia.main.api.JobGroupApi
import com.zendelia.main.api.JobGroupDiscoverApi
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.StubbedServer

/** The contacts list shows a group mate the user follows; unfollowing them there ends the follow on the server. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ContactViewModelTest {
    @get:Rule
    val server = StubbedServer(ContactApi::class.java, JobGroupApi::class.java, JobGroupDiscoverApi::class.java)

    @Test
    fun listsAMateAndUnfollowsThem() {
        val api = ServiceLocator.services[JobGroupApi::class.java] as JobGroupApi
        server.signIn("13800000002")
        val group = runBlocking { api.getRecommendGroup() }.data!!.first().groupId!!
        // The imUserId minus its im prefix is the user id that follow, followUserId and
        // getMemberInfo all use.
        val mate = runBlocking { api.joinGroup(mapOf<String, Any>("groupId" to group)) }.data!!.imUserId!!.removePrefix("im")
        server.signIn("13800000001")
        runBlocking { api.joinGroup(mapOf<String, Any>("groupId" to group)) }
        runBlocking { (ServiceLocator.services[ContactApi::class.java] as ContactApi).follow(mate) }

        val vm = ContactViewModel()
        vm.loadFriends(2, 1)
        server.waitFor { vm.friendsLiveData().value != null }
        // single() fails unless exactly one friend is listed.
        val row = vm.friendsLiveData().value!!.data!!.single()
        assertEquals(mate, row.followUserId.toString())

        var done = false
        vm.unfollow(row.followUserId!!) { done = true }
        server.waitFor { done }
        assertEquals(false, runBlocking { api.getMemberInfo(mapOf<String, Any>("userId" to mate)) }.data!!.isFollow)
    }
}
