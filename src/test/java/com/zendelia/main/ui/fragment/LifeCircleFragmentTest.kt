package com.zendelia.main.ui.fragment

import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.api.CommonApi
import com.zendelia.main.api.JobGroupApi
import com.zendelia.main.api.LifeVipApi
import com.zendelia.main.api.PlayLetApi
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testsupport.StubbedServer
import com.zendelia.main.ui.fragment.video.StaggeredGridFragment
import testsupport.click
import testsupport.semanticsNodes

/** The life-circle tab host shows its four tabs and, on its hot page, the server's hot playlets and circles; its short-video tab opens the grid feed. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class LifeCircleFragmentTest {
    @get:Rule
    val server = StubbedServer(JobGroupApi::class.java, PlayLetApi::class.java, LifeVipApi::class.java, CommonApi::class.java)

    private fun texts(v: View) = semanticsNodes(v).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    @Test
    fun tabsShowAndHotFeedLoads() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LifeCircleFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()

        server.waitFor { "北京木工群" in texts(root) && "工地上的春天" in texts(root) }
        val shown = texts(root)
        assertEquals(listOf("热门", "短视频", "聊天", "看短剧"), shown.filter { it in setOf("热门", "短视频", "聊天", "看短剧") }.distinct())
        assertEquals(true, "热门短剧" in shown)
        assertEquals(true, "北京木工群" in shown && "工地上的春天" in shown)

        // The short-video tab turns the pager to the grid feed; the video SDK stand-in never starts, so it shows its error line.
        click(root, "短视频")
        server.waitFor { fragment.childFragmentManager.fragments.any { it is StaggeredGridFragment && it.isResumed } }
        val grid = fragment.childFragmentManager.fragments.filterIsInstance<StaggeredGridFragment>().single()
        assertEquals(View.VISIBLE, grid.requireView().findViewById<View>(com.zendelia.main.R.id.initError).visibility)
    }
}
