/*
 * Checks two view models against the stubbed PlayLetApi: the theater feed's paging in
 * RecommendViewModel and the search rules in PlayLetSearchViewModel. Each test starts a request,
 * then polls with waitFor, which drains the main looper so results posted there land, until the
 * view model's state shows the answer.
 */
package com.zendelia.main.playlet.fragment

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.ext.junit.runners.AndroidJUnit4

import com.zendelia.main.api.PlayLetApi
import com.zendelia.main.playlet.activity.PlayLetSearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.junit.Rule
import testsupport.StubbedServer

/** The playlet feeds' paging and search rules, against the server stand-in's seeded playlets. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PlayletFeedViewModelTest {
    @get:Rule
    val server = StubbedServer(PlayLetApi::class.java)

    /**
     * Polls for up to five seconds, idling the main looper and sleeping 20 ms between checks; the
     * closing assertion turns a timeout into a failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun theaterFeedLoadsHottestFirstAndEndsOnAnEmptyPage() {
        val vm = RecommendViewModel()
        // A minimal owner whose registry is never moved to another state, handed to refreshData.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        vm.refreshData(owner)
        waitFor { vm.getPlayList() != null && !vm.isLoadingMore() }
        assertEquals(listOf("工地上的春天", "归乡", "逆袭人生"), vm.getPlayList()!!.map { it.playletName })
        // Page 2 is empty: the feed ends and keeps what it has.
        vm.refresh()
        waitFor { vm.isEnded() }
        assertEquals(3, vm.getPlayList()!!.size)
    }

    @Test
    fun searchFindsByKeywordAndEmptyTextClearsWithoutRequest() {
        val vm = PlayLetSearchViewModel()
        vm.search("工地")
        waitFor { vm.getSearchDone() }
        // Only playlet 2 matches the keyword.
        assertEquals(listOf(2L), vm.getSearchResults()!!.map { it.playletInfoId })
        vm.search("")
        // Checked right after the call with no wait: empty text resets both values at once instead
        // of waiting on a server answer.
        assertEquals(false, vm.getSearchDone())
        assertEquals(null, vm.getSearchResults())
    }
}
