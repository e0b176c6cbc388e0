/*
 * Opens ZeroBuyVipSignDetailActivity for a signed-in user and reads its Compose UI as semantics
 * texts. Once 仅签到 shows, the week's day labels must also be present. The test taps the clickable
 * node that holds 仅签到. It then expects DailySignSuccessDialog, 已签到 and 打开签到提醒 to appear and 仅签到 to
 * be gone.
 */
package com.zendelia.main.ui.activity

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.api.CommonApi
import com.zendelia.main.ui.dialog.DailySignSuccessDialog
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

/** The zero-buy VIP sign screen shows the week's records; "仅签到" signs today and the table and banner follow. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ZeroBuyVipSignDetailActivityTest {
    @get:Rule
    val server = StubbedServer(CommonApi::class.java)

    /**
     * Flattens the Text property of every semantics node into plain strings. Nodes without text
     * add nothing through orEmpty, and each call rebuilds the list from the current tree.
     */
    private fun texts(root: View) = semanticsNodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun signOnlyMarksToday() {
        server.signIn("13800000003")
        val activity = Robolectric.buildActivity(ZeroBuyVipSignDetailActivity::class.java).setup().get()
        val root = activity.window.decorView
        // 仅签到 only shows once the sign data has loaded, so the day labels are checked after this
        // wait.
        server.waitFor { "仅签到" in texts(root) }
        assertTrue(texts(root).containsAll(listOf("第1天", "第7天", "领红包签到")))

        // The text node may not carry OnClick itself. The first node found with OnClick whose
        // subtree contains 仅签到 is taken, and first throws if there is none.
        semanticsNodes(root).first { n ->
            n.config.contains(SemanticsActions.OnClick) && subtree(n).any { "仅签到" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the work posted by the click before the waits below.
        shadowOf(Looper.getMainLooper()).idle()

        server.waitFor { activity.supportFragmentManager.fragments.any { it is DailySignSuccessDialog } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is DailySignSuccessDialog })
        server.waitFor { "已签到" in texts(root) }
        assertTrue(texts(root).containsAll(listOf("已签到", "打开签到提醒")))
        // The sign button text must be replaced, not merely joined by 已签到.
        assertTrue("仅签到" !in texts(root))
    }
}
