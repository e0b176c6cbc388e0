package com.zendelia.main.ui.fragment

import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.main.api.PlayLetApi
import com.zendelia.main.ui.adapter.LifeCircleWatchAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testsupport.StubbedServer

/**
 * The life circle's "看短剧" page loads the short plays from the server stand-in when it first
 * shows, with an ad row after every third play.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class LifeCircleWatchShortPlaysFragmentTest {
    @get:Rule
    val server = StubbedServer(PlayLetApi::class.java)

    @Test
    fun firstShowLoadsShortPlaysWithAnAdAfterEveryThird() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        val fragment = LifeCircleWatchShortPlaysFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val adapter = fragment.binding.recyclerView.adapter as LifeCircleWatchAdapter

        server.waitFor { adapter.data.isNotEmpty() }
        // The stand-in holds three plays, hottest first; the row after the third is an ad.
        assertEquals(listOf("工地上的春天", "归乡", "逆袭人生", null), adapter.data.map { it.playletName })
        assertEquals(listOf(false, false, false, true), adapter.data.map { it.isAd })

    }
}
