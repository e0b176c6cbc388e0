package com.zendelia.search.ui

import android.os.Looper
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.adapter.ext.LoadMoreStatus
import com.zendelia.base.api.CommonApi
import com.zendelia.base.api.FilterApi
import com.zendelia.search.api.SearchApi
import com.zendelia.search.provider.SearchViewImpl
import com.zendelia.search.ui.filter.FilterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.junit.Rule
import testsupport.StubbedServer

/**
 * J1/J2: the search provider's filter bar and job list, joined as the job-seeker home joins them
 * (SearchViewImpl.bindView): a signed-in user's list opens on the area and work type of their
 * latest post (the filter restores them), loaded from the server stand-in page by page.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class SearchJobFragmentTest {
    @get:Rule
    val server = StubbedServer(SearchApi::class.java, FilterApi::class.java, CommonApi::class.java)

    @Test
    fun signedInListOpensOnLatestPostsAreaAndWorkType() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        // Boss 13800000001 last posted a tiler (102) job in Chaoyang district (110105).
        server.signIn("13800000001")
        val root = LinearLayout(activity).apply {
            addView(FrameLayout(activity).apply { id = 0x7f0f0001 })
            addView(FrameLayout(activity).apply { id = 0x7f0f0002 })
        }
        activity.setContentView(root)
        val service = SearchViewImpl()
        val filter = service.createResultFragment(activity) as FilterFragment
        val list = service.createFragment(activity) as SearchJobFragment
        activity.supportFragmentManager.beginTransaction()
            .add(0x7f0f0001, filter).add(0x7f0f0002, list).commitNow()
        service.bindView(root.getChildAt(1)) { area, level, types, sort -> list.onFilterChanged(area, level, types, sort) }

        val end = System.currentTimeMillis() + 20_000
        fun jobs() = list.jobAdapter.data.filter { it.itemType == 1 }
        while ((jobs().isEmpty() || jobs().any { it.workTypeIds != "102" }) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(110105L, filter.viewModel.stateLiveData.value?.location?.id)
        assertEquals(listOf(102), filter.viewModel.stateLiveData.value?.types?.map { it.id })
        assertTrue(jobs().isNotEmpty())
        assertTrue(jobs().all { it.areaId == 110105L && it.workTypeIds == "102" })
        // The area has fewer jobs than a page, so asking for the next page ends the list.
        list.viewModel.loadNextPage3()
        while (list.viewModel.loadStatusLive.value != LoadMoreStatus.END && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(LoadMoreStatus.END, list.viewModel.loadStatusLive.value)
    }
}
