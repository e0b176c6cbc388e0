package com.zendelia.main.playlet.activity

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.main.api.PlayLetApi
import com.zendelia.main.playlet.entities.PlayLetItemBean
import com.zendelia.main.playlet.fragment.DiscoverFragment
import com.zendelia.main.playlet.fragment.HandpickListFragment
import com.zendelia.main.playlet.fragment.RecommendFragment
import com.zendelia.main.playlet.fragment.RecommendViewModel
import com.zendelia.main.playlet.fragment.TheaterFragment
import com.zendelia.main.playlet.fragment.TheaterViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.junit.Rule
import testsupport.StubbedServer
import testsupport.semanticsNodes
import testsupport.subtree

/**
 * The playlet home shows the server's categories and hottest playlets; a tap on one opens its play page. The
 * category strip is one row high, so the pages of playlets below it get the rest of the screen. On the discover tab, 精选's
 * pages of playlets stand inside its refresh layout.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PlayLetMainActivityTest {
    @get:Rule
    val server = StubbedServer(PlayLetApi::class.java)

    private fun SemanticsNode.says(text: String) = subtree(this).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun theaterListsServerPlayletsAndOpensOne() {
        val activity = Robolectric.buildActivity(PlayLetMainActivity::class.java).setup().get()
        val theater = ViewModelProvider(activity)[TheaterViewModel::class.java]
        waitFor { theater.getCategories().value != null }
        assertEquals(listOf("推荐", "都市", "逆袭"), theater.getCategories().value!!.map { it.typeName })

        val root = activity.window.decorView
        val strip = activity.findViewById<android.view.View>(com.zendelia.main.R.id.title_view)
        val pages = activity.findViewById<android.view.View>(com.zendelia.main.R.id.touch_layout)
        waitFor { strip.height > 0 && pages.height > 0 }
        assertTrue("strip ${strip.height} px, pages ${pages.height} px", strip.height < pages.height)

        // The recommend page lists the server's playlets; tapping one opens the play page for its id.
        waitFor { semanticsNodes(root).any { it.config.contains(SemanticsActions.OnClick) && it.says("归乡") } }
        semanticsNodes(root).last { it.config.contains(SemanticsActions.OnClick) && it.says("归乡") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayLetPlayActivity::class.java.name, started.component!!.className)
        assertEquals(1L, started.getLongExtra("playLetId", 0))

        activity.findViewById<androidx.viewpager.widget.ViewPager>(com.zendelia.main.R.id.view_pager).currentItem = 1
        fun picks() = activity.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<HandpickListFragment>()?.firstOrNull()?.takeIf { it.view != null }
        waitFor { picks() != null }
        assertSame(picks()!!.binding.refreshLayout, picks()!!.binding.viewPager.parent)
    }

    /** A category list that comes back empty leaves the theater with no pages, still open. */
    @Test
    fun theaterTakesAnEmptyCategoryList() {
        val activity = Robolectric.buildActivity(PlayLetMainActivity::class.java).setup().get()
        val theater = ViewModelProvider(activity)[TheaterViewModel::class.java]
        waitFor { theater.getCategories().value != null }
        theater.getCategories().value = mutableListOf()
        shadowOf(Looper.getMainLooper()).idle()
        val theaterPages = activity.supportFragmentManager.fragments.filterIsInstance<TheaterFragment>().single().getBinding().viewPager
        assertEquals(0, theaterPages.adapter?.itemCount)
    }

    /** A recommend list of more than seven playlets shows each one once, the seventh in its own card. */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun recommendListShowsEachPlayletOnce() {
        val activity = Robolectric.buildActivity(PlayLetMainActivity::class.java).setup().get()
        val root = activity.window.decorView
        waitFor { semanticsNodes(root).any { it.says("归乡") } }
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val recommend = all(activity.supportFragmentManager).filterIsInstance<RecommendFragment>().single()
        ViewModelProvider(recommend)[RecommendViewModel::class.java]
            .setPlayList((1..9).map { i -> PlayLetItemBean().apply { playletInfoId = i.toLong(); playletName = "样片$i" } }.toMutableList())
        // Robolectric draws nothing by itself, and the list lays out its new rows as it draws: laid out here.
        fun layOut(v: android.view.View) {
            if (v is ViewRootForTest) v.measureAndLayoutForTest()
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).forEach { layOut(g.getChildAt(it)) } }
        }
        waitFor { layOut(root); semanticsNodes(root).any { it.says("样片9") } }

        val shown = semanticsNodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertEquals((1..9).map { "样片$it" }, shown.filter { it.startsWith("样片") })
    }
}
