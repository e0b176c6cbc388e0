/*
 * Tests BlackListActivity against the stubbed server through ImBlackViewModel. Both tests follow
 * the same order: sign in as the second account to read its id, sign in as the first, then call
 * removeBlack once, which the server treats as a block. After the activity resumes, the tests wait
 * for the view model's list. One test then unblocks the user and checks both the view model and
 * the server. The other types a search and clears it at once.
 */
package com.zendelia.user.ui

import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.user.api.MineApi
import com.zendelia.user.viewmodel.ImBlackViewModel
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.idleSteps

/** The blacklist page lists the user the signed-in user blocked, and taking them off reaches the stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class BlackListActivityTest {
    @get:Rule
    val server = StubbedServer(MineApi::class.java)

    /**
     * Because this is a getter, each use looks up the MineApi registered in ServiceLocator at that
     * moment rather than one captured when the test instance was built.
     */
    private val api get() = ServiceLocator.services[MineApi::class.java] as MineApi

    @Test
    fun listsAndUnblocks() {
        server.signIn("13800000002")
        // id!! fails the test at once if the server returns a profile without an id.
        val blocked = runBlocking { api.getUserInfo().data.id!!.toLong() }
        server.signIn("13800000001")
        runBlocking { api.removeBlack(blocked) } // the stand-in toggles: this blocks the user

        val activity = Robolectric.buildActivity(BlackListActivity::class.java).create().start().resume().get()
        val vm = ViewModelProvider(activity)[ImBlackViewModel::class.java]
        server.waitFor { vm.blackList.isNotEmpty() }
        assertEquals(blocked, vm.blackList.single()?.blackUserId)

        vm.removeBlack(blocked)
        server.waitFor { vm.blackList.isEmpty() }
        assertEquals(0, vm.blackList.size)
        // Asking the server again shows the removal reached it, not just the view model's local
        // list.
        assertEquals(0, runBlocking { api.getBlackList(1, 20).data.totalNumber })
    }

    @Test
    fun clearingTheSearchAtOnceKeepsTheList() {
        server.signIn("13800000002")
        val blocked = runBlocking { api.getUserInfo().data.id!!.toLong() }
        server.signIn("13800000001")
        runBlocking { api.removeBlack(blocked) }

        val activity = Robolectric.buildActivity(BlackListActivity::class.java).create().start().resume().get()
        val vm = ViewModelProvider(activity)[ImBlackViewModel::class.java]
        server.waitFor { vm.blackList.isNotEmpty() }
        // The user types the blocked user's name and clears the field before the search's 800 ms wait ends.
        vm.search(vm.blackList.single()!!.blackNickName!!)
        // This call comes before the earlier search's wait has ended, so only the empty query
        // should take effect.
        vm.search("")
        // Runs enough main-looper steps for the search delay to pass; the list must not be marked
        // empty and no search results may remain.
        idleSteps(40)
        assertFalse(vm.empty)
        assertEquals(0, vm.searchResults.size)
    }
}
