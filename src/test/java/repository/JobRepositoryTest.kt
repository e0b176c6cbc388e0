package repository

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.search.api.SearchApi
import com.zendelia.search.entites.JobParam
import com.zendelia.search.entites.WorkerParam
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.StubbedServer

/** The home job list loads from the server stand-in through the app's JobRepository and SearchApi. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class JobRepositoryTest {
    @get:Rule
    val server = StubbedServer(SearchApi::class.java)

    @Test
    fun homeListLoadsAndFollowsAreaAndWorkTypeFilter() = runBlocking {
        val repo = JobRepository()
        val all = repo.fetchJobsDefault(JobParam()).failThrowException().data
        assertEquals(1, all.currentPage)
        assertTrue(all.data.isNotEmpty())
        // Chaoyang district only; then only its carpenters (work type 101).
        val param = JobParam(areaId = "110105", areaLevel = "2")
        val area = repo.fetchJobsDefault(param).failThrowException().data.data
        assertTrue(area.size in 1 until all.data.size)
        assertTrue(area.all { it.areaId == 110105L })
        param.workTypeIds.add(101)
        val typed = repo.fetchLatestJobs(param).failThrowException().data.data
        assertEquals(1, typed.size)
        assertEquals("101", typed[0].workTypeIds)
    }

    /** SearchApi.searchWorker2 sends its query as a body: only the welder (work type 202) comes back for 202. */
    @Test
    fun workerSearchByBodyFollowsWorkType() = runBlocking {
        val api = ServiceLocator.services[SearchApi::class.java] as SearchApi
        val found = api.searchWorker2(WorkerParam(workTypeIdList = mutableListOf(202L))).failThrowException().data.list
        assertEquals(listOf("陈师傅"), found?.map { it.userName })
    }
}
