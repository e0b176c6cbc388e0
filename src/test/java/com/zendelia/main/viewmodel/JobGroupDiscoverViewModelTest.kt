/*
 * Joins the first two recommended groups through the API, then checks three things on
 * JobGroupDiscoverViewModel: those groups are among my groups, a name search filters them, and the
 * share list offers the same groups in the same order. The StubbedServer rule backs both APIs, so
 * joins made before the view model exists are what refreshGroups later reads.
 */
package com.zendelia.main.viewmodel

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.main.api.JobGroupApi
import com.zendelia.main.api.JobGroupDiscoverApi
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.StubbedServer

/** My groups on the group-discovery screen, and the groups offered to share to. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class JobGroupDiscoverViewModelTest {
    @get:Rule
    val server = StubbedServer(JobGroupApi::class.java, JobGroupDiscoverApi::class.java)

    @Test
    fun myGroupsAreListedAndSearchedByName() {
        server.signIn()
        val api = ServiceLocator.services[JobGroupApi::class.java] as JobGroupApi
        // Destructuring the first two needs at least two recommended groups; fewer would throw.
        val (first, second) = runBlocking { api.getRecommendGroup() }.data!!.take(2)
        for (g in listOf(first, second)) runBlocking { api.joinGroup(mapOf<String, Any>("groupId" to g.groupId!!)) }

        val vm = JobGroupDiscoverViewModel()
        vm.refreshGroups()
        // The groups arrive after refreshGroups returns, so the test polls until the list is set.
        server.waitFor { vm.myGroups() != null }
        assertTrue(vm.myGroups()!!.map { it.groupId }.containsAll(listOf(first.groupId, second.groupId)))
        // Before any search every group is shown; a search keeps those whose name holds the text.
        assertEquals(vm.myGroups()!!.size, vm.myGroupSearchResult()!!.size)
        vm.searchMyGroup(first.groupName!!)
        assertTrue(vm.myGroupSearchResult()!!.all { it.groupName!!.contains(first.groupName!!) })
        // A name no group has must leave the search result empty, not fall back to every group.
        vm.searchMyGroup("没有这个群")
        assertTrue(vm.myGroupSearchResult()!!.isEmpty())

        // The share screen offers the same groups.
        vm.loadGroupList()
        server.waitFor { vm.groupList != null }
        assertEquals(vm.myGroups()!!.map { it.groupId }, vm.groupList!!.map { it?.groupId })
    }
}
