package com.zendelia.main.playlet.activity

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.main.api.PlayLetApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.semanticsNodes
import testsupport.subtree

/** The search page shows the server's recommended playlets; a search lists the matches and a tap on one opens it. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PlayLetSearchActivityTest {
    @get:Rule
    val server = StubbedServer(PlayLetApi::class.java)

    private fun SemanticsNode.says(text: String) = subtree(this).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    @Test
    fun recommendsSearchesAndOpensAResult() {
        val activity = Robolectric.buildActivity(PlayLetSearchActivity::class.java).setup().get()
        val root = activity.window.decorView
        fun clickable(text: String) = semanticsNodes(root).lastOrNull { it.config.contains(SemanticsActions.OnClick) && it.says(text) }

        // The recommendation grid draws each playlet's name in a cell that can be tapped.
        server.waitFor { clickable("归乡") != null }
        assertTrue("no recommended playlet shown", clickable("归乡") != null)

        // Type a keyword and press 搜索: the result row shows the match with its 追剧 button.
        semanticsNodes(root).first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("工地"))
        server.waitFor { clickable("搜索") != null }
        clickable("搜索")!!.config[SemanticsActions.OnClick].action!!.invoke()
        server.waitFor { clickable("追剧") != null }
        assertTrue("no search result row", clickable("追剧") != null)

        clickable("工地上的春天")!!.config[SemanticsActions.OnClick].action!!.invoke()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayLetPlayActivity::class.java.name, started.component!!.className)
        assertEquals(2L, started.getLongExtra("playLetId", 0))
    }
}
