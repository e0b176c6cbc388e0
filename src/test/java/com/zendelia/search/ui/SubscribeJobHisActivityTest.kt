package com.zendelia.search.ui

import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.api.CommonApi
import com.zendelia.base.http.CallFeedBack
import com.zendelia.main.api.JobApi
import com.zendelia.search.api.SearchApi
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testsupport.StubbedServer

/**
 * The match history lists the jobs that match the subscription (木工 in 北京市), and only those, as rows on screen
 * inside the page's refresh layout; a next page asked for while a refresh loads ends the loading.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class SubscribeJobHisActivityTest {
    @get:Rule
    val server = StubbedServer(SearchApi::class.java, JobApi::class.java, CommonApi::class.java, CallFeedBack::class.java)

    @Test
    fun listsMatchedJobs() {
        server.signIn("13800000003") // a worker; the stand-in leaves out one's own jobs
        val jobApi = ServiceLocator.services[JobApi::class.java] as JobApi
        runBlocking {
            jobApi.updateSubJobArea(hashMapOf<String, Any>("areaIds" to listOf(110100))).failThrowException()
            jobApi.updateWorkType(hashMapOf<String, Any>("workTypeIds" to listOf(101))).failThrowException()
        }

        val activity = Robolectric.buildActivity(SubscribeJobHisActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[SubscribeJobHisVM::class.java]
        server.waitFor { !vm.jobList.value.isNullOrEmpty() }

        val titles = vm.jobList.value!!.map { it.title }
        assertEquals(listOf("招木工5名"), titles)
        assertEquals("木工", activity.viewBinding.workChoiceLayout.choiceNum.text.toString())
        val page = activity.viewBinding
        assertSame(page.jobRefresh, page.rvJobs.parent)
        server.waitFor { page.rvJobs.childCount > 0 }
        assertTrue(page.rvJobs.height > 0 && page.rvJobs.childCount > 0)

        // A pull to refresh, then a scroll to the end before its answer: the next page takes the refresh's place, and
        // the refresh's loading ends with it.
        val shownPage = vm.pagedJobs.value
        vm.loadFirstPage()
        vm.loadNextHistoryPage()
        server.waitFor { vm.pagedJobs.value !== shownPage }
        assertEquals(false, vm.loading.value)
    }
}
