package com.zendelia.search.ui

import android.view.View
import android.view.WindowManagerGlobal
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.adapter.ext.LoadMoreStatus
import app.util.putFirst
import com.zendelia.base.api.CommonApi
import com.zendelia.base.api.FilterApi
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.filter.JobFilterFragment
import com.zendelia.base.filter.JobFilterViewModel
import com.zendelia.base.ui.R as BaseR
import com.zendelia.job.ui.JobFragment
import com.zendelia.search.api.SearchApi
import com.zendelia.search.entites.Job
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
 * The job-seeker home tab (/job/job) shows the search provider's job list with its filter bar
 * (JobFilterFragment): the list loads from the server stand-in page by page, 最新 switches the request to the
 * newest-first sort, a searched work type lists its job once, and a picked city reloads the page with that city's jobs
 * only. The list stands inside its refresh layout with its rows on screen, and the bar's area popup lists provinces,
 * then a tapped province's cities. A next page that fails is asked for again on a retry.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class SearchJobFragmentTest {
    @get:Rule
    val server = StubbedServer(SearchApi::class.java, FilterApi::class.java, CommonApi::class.java)

    @Test
    fun listLoadsAndFollowsTheFilterBar() {
        server.signIn("13800000001")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, JobFragment()).commitNow()
        val list = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.single() as SearchJobFragment
        // The test asks for each next page itself: a load-more the list starts on its own when it binds its last row
        // would run beside it and move the page count under the checks below.
        list.jobAdapter.loadMoreModule.isAutoLoadMore = false
        fun jobs() = list.jobAdapter.data.filter { it.itemType == 1 }
        server.waitFor { jobs().isNotEmpty() && list.childFragmentManager.fragments.isNotEmpty() }
        assertTrue(jobs().isNotEmpty())
        assertEquals(0, list.viewModel.jobParam.sortIndex)
        // Outside its refresh layout the list can't be pulled to refresh, and the layout shows its own "content view is
        // empty" text instead.
        assertSame(list.binding.jobRefresh, list.binding.rvJobs.parent)
        server.waitFor { list.binding.rvJobs.childCount > 0 }
        assertTrue(list.binding.rvJobs.height > 0 && list.binding.rvJobs.childCount > 0)

        val bar = list.childFragmentManager.fragments.single() as JobFilterFragment
        // The area popup (ll_location) opens under the bar over the list: its province column lists the server's
        // provinces, and a tapped province shows its cities.
        bar.binding.llLocation.performClick()
        fun popupList(id: Int): RecyclerView? = WindowManagerGlobal.getInstance().let { wmg ->
            wmg.viewRootNames.mapNotNull { wmg.getRootView(it) }.firstNotNullOfOrNull { it.findViewById<RecyclerView>(id) }
        }
        server.waitFor { (popupList(BaseR.id.rv_province)?.childCount ?: 0) > 0 }
        val provinces = popupList(BaseR.id.rv_province)!!
        fun RecyclerView.names() = (0 until childCount).map { (getChildAt(it) as android.widget.TextView).text.toString() }
        assertEquals(listOf("全国", "北京", "广东"), provinces.names())
        provinces.getChildAt(2).performClick()
        server.waitFor { (popupList(BaseR.id.rv_city)?.childCount ?: 0) > 0 }
        val cities = popupList(BaseR.id.rv_city)!!
        assertTrue(cities.visibility == View.VISIBLE && cities.width > 0)
        assertEquals(listOf("全广东", "广州市", "深圳市"), cities.names())

        bar.binding.tvLatest.performClick()
        server.waitFor { list.viewModel.jobParam.sortIndex == 1 }
        assertEquals(1, list.viewModel.jobParam.sortIndex)

        // A searched work type (保洁) lists its one job once: the fill-in jobs the list adds after the page are none of
        // the page's.
        list.onFilterChanged(null, null, listOf(301), 1)
        server.waitFor { jobs().isNotEmpty() && jobs().all { it.title == "酒店保洁" } }
        assertEquals(listOf("酒店保洁"), jobs().map { it.title })

        // What a pick in the bar's city list does: Chaoyang district (110105); the page holds its jobs only.
        list.filterModel.selectLocation(110105L)
        fun page() = list.viewModel.filterResultLive.value.orEmpty().map { it as Job }
        server.waitFor { list.viewModel.jobParam.areaId == "110105" && page().isNotEmpty() && page().all { it.areaId == 110105L } }
        assertEquals("110105", list.viewModel.jobParam.areaId)
        assertTrue(page().isNotEmpty() && page().all { it.areaId == 110105L })
        // The area has fewer jobs than a page, so asking for the next page ends the list.
        list.viewModel.loadNextJobPage()
        server.waitFor { list.viewModel.loadStatusLive.value == LoadMoreStatus.END }
        assertEquals(LoadMoreStatus.END, list.viewModel.loadStatusLive.value)
        // A next page that fails (the network gone) leaves the page count where it stood, so a retry asks for that page.
        val page = list.viewModel.jobParam.currentPage
        server.stub.shutdown()
        list.viewModel.loadNextJobPage()
        server.waitFor { list.viewModel.loadStatusLive.value == LoadMoreStatus.FAIL }
        assertEquals(page, list.viewModel.jobParam.currentPage)
    }

    /** The bar's work-type groups (JobFilterViewModel.applyJobTypes): a group that putFirst moves to the front holds the list it is given. */
    @Test
    fun aGroupMovedToTheFrontHoldsItsNewList() {
        val groups = linkedMapOf("建筑" to listOf(1), "保洁" to listOf(2))
        groups.putFirst("保洁", listOf(3))
        assertEquals(listOf("保洁" to listOf(3), "建筑" to listOf(1)), groups.toList())
    }

    @Test
    fun clearedWorkTypesLeaveTheDefaultGroupOnly() {
        val filter = JobFilterViewModel()
        filter.applyJobTypes(listOf(JobTypeBean(classification = "保洁", id = 301)), "保洁")
        server.waitFor { filter.jobTypeMap.value?.keys?.toList() == listOf("极速招", "保洁") }
        // Cleared with no work types, the bar keeps its default group alone.
        filter.applyJobTypes(null, clear = true)
        server.waitFor { filter.jobTypeMap.value?.keys?.toList() == listOf("极速招") }
        assertEquals(listOf("极速招"), filter.jobTypeMap.value?.keys?.toList())
    }

    @Test
    fun aNewPickInAGroupTheBarHoldsReplacesItsList() {
        val filter = JobFilterViewModel()
        filter.applyJobTypes(listOf(JobTypeBean(classification = "保洁", id = 301)), "保洁")
        server.waitFor { filter.jobTypeMap.value?.get("保洁")?.map { it.id } == listOf(301) }
        // A work type picked again under the same name (another 保洁) is the group's list now, not the old one.
        filter.applyJobTypes(listOf(JobTypeBean(classification = "保洁", id = 399)), "保洁")
        server.waitFor { filter.jobTypeMap.value?.get("保洁")?.map { it.id } == listOf(399) }
        assertEquals(listOf(399), filter.jobTypeMap.value?.get("保洁")?.map { it.id })
    }

    @Test
    fun aNewPickInTheSelectedGroupReachesTheFilter() {
        val filter = JobFilterViewModel()
        filter.jobTypes.observeForever {}
        filter.applyJobTypes(listOf(JobTypeBean(classification = "保洁", id = 301)), "保洁")
        server.waitFor { filter.jobTypes.value?.map { it.id } == listOf(301) }
        // 保洁 stays the selected group; the work types the list is filtered by follow its new list.
        filter.applyJobTypes(listOf(JobTypeBean(classification = "保洁", id = 399)), "保洁")
        server.waitFor { filter.jobTypes.value?.map { it.id } == listOf(399) }
        assertEquals(listOf(399), filter.jobTypes.value?.map { it.id })
    }
}
